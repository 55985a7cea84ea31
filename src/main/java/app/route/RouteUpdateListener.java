/*
 * Callback interface whose single method receives a RouteChange.
 */
package app.route;

public interface RouteUpdateListener {

    void onRouteChanged(RouteChange change);
}
