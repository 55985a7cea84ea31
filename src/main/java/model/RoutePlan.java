package model;

/** The route planned for a trip. */
public class RoutePlan {
}
