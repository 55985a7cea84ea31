/*
 * Pairs a service class with its service type as an immutable value that can serve as a hash key.
 */
package service;

import api.ServiceClass;
import api.ServiceType;

import java.util.Objects;

/** A service class with its type; equal when both parts are. */
public final class ServiceSelection {
    public final ServiceClass serviceClass;
    public final ServiceType serviceType;

    public ServiceSelection(ServiceClass serviceClass, ServiceType serviceType) {
        this.serviceClass = serviceClass;
        this.serviceType = serviceType;
    }

    @Override
    public boolean equals(Object o) {
        // This check also turns away null and objects of other classes.
        if (!(o instanceof ServiceSelection)) {
            return false;
        }
        ServiceSelection other = (ServiceSelection) o;
        // Objects.equals lets either part be null, so two selections with both parts null are
        // equal.
        return Objects.equals(serviceClass, other.serviceClass) && Objects.equals(serviceType, other.serviceType);
    }

    @Override
    public int hashCode() {
        // Hashes the same two parts equals compares, so equal selections share a hash.
        return Objects.hash(serviceClass, serviceType);
    }
}
