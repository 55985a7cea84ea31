package mapsinternal;

/**
 * The map side of a marker, which its handle's calls reach.
 */
public interface MarkerDelegate {
}
