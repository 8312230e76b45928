/*
 * Empty marker passed to the directions' constructors, which ignore it.
 */
package app.days;

public class NoArgs {

    @SuppressWarnings("unused")
    public NoArgs(){
    }
}
