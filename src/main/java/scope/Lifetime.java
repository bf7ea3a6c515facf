/*
 * Lists two lifetime kinds, Single and Factory, with no other state.
 */
package scope;

public enum Lifetime {

    Single,

    Factory


}
