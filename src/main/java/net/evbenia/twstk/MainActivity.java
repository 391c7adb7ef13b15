package net.evbenia.twstk;

import android.app.Activity;

/**
 * The launcher activity, which the notifications open.
 */
public class MainActivity extends Activity {
}
