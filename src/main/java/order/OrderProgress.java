package order;

import base.StateHolder;

import model.OrderState;

/** How far an order has got: its state, and the details of its trip. */
public class OrderProgress implements StateHolder {
    public OrderState state;
    public Object details;

    @Override
    public Object currentState() {
        return state;
    }
}
