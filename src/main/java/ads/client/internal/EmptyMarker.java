/*
 * Final class with no declared fields, constructors or methods.
 */
package ads.client.internal;

public final class EmptyMarker {

}
