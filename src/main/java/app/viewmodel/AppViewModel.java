package app.viewmodel;

import f.p.y;

/**
 * Adds no fields or methods; all behavior comes from y.
 */
public final class AppViewModel extends y {

}
