package domain;

/** The category a zone belongs to; zones of one category share the same instance. */
public final class ZoneCategory {
}
