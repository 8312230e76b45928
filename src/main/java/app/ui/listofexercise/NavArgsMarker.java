/*
 * Empty class; the two action constructors take an instance of it as their last parameter and
 * never read it.
 */
package app.ui.listofexercise;

public class NavArgsMarker {
}
