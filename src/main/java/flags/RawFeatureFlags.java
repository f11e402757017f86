/*
 * Holds three public booleans, each false until assigned, with no behavior of their own.
 */
package flags;

/**
 * Raw feature flags, read once by {@link config.FeatureSet}.
 */
public class RawFeatureFlags {
	public boolean flagF;
	public boolean flagG;
	public boolean flagH;
}
