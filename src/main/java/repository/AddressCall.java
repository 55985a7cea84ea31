package repository;

import java.util.concurrent.Callable;

import model.StopAddress;

/** Saves an address on the backend (kind 1); the answer is the saved address. */
public final class AddressCall implements Callable {
    public final ApiRepository repository;
    public final StopAddress address;
    public final int kind;

    public AddressCall(ApiRepository repository, StopAddress address, int kind) {
        this.repository = repository;
        this.address = address;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return repository.backend.saveAddress(address);
    }
}
