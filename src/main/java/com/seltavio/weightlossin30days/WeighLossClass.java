package com.seltavio.weightlossin30days;

import androidx.multidex.MultiDexApplication;

/**
 * Adds no members of its own; all behaviour is inherited from MultiDexApplication.
 */
public final class WeighLossClass extends MultiDexApplication {
}
