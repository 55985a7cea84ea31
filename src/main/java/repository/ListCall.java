package repository;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.checkout.PaymentState;

import model.PaymentOption;

/**
 * Kind 5 asks which of the top-up options (a list of PaymentOption) the backend takes, answering
 * their names; kind 4 prepares a top-up for each state in the list, answering their ids.
 */
public final class ListCall implements Callable {
    public final ApiRepository repository;
    public final List list;
    public final int kind;

    public ListCall(ApiRepository repository, List list, int kind) {
        this.repository = repository;
        this.list = list;
        this.kind = kind;
    }

    @Override
    public Object call() {
        List<String> answer = new ArrayList<>();
        if (kind == 5) {
            for (Object option : list) {
                answer.add(((PaymentOption) option).name());
            }
            return repository.backend.acceptedTopUpMethods(answer);
        }
        for (Object item : list) {
            PaymentState state = (PaymentState) item;
            answer.add(repository.backend.prepareTopUp(state.account, state.method.name()));
        }
        return answer;
    }
}
