package config;

import flags.RawFeatureFlags;

/**
 * Immutable copy of three boolean flags taken from a {@link RawFeatureFlags}.
 */
public final class FeatureSet {
	private final boolean flagF;
	private final boolean flagG;
	private final boolean flagH;

	/**
	 * Booleans are copied once, so later writes to raw's fields never reach this object. A null
	 * raw throws NullPointerException.
	 */
	public FeatureSet(RawFeatureFlags raw) {
		this.flagF = raw.flagF;
		this.flagG = raw.flagG;
		this.flagH = raw.flagH;
	}

	public boolean isFlagH() {
		return this.flagH;
	}

	public boolean isFlagG() {
		return this.flagG;
	}

	public boolean isFlagF() {
		return this.flagF;
	}
}
