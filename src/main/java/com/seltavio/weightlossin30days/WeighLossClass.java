package com.seltavio.weightlossin30days;

import f.s.b;

/**
 * Adds no members of its own; all behaviour is inherited from b.
 */
public final class WeighLossClass extends b {
}
