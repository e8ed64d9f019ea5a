package app.welvevan;

/**
 * A step of the ad/permission flow that has finished; the flow goes on in completed().
 */
public interface OnCompleteListener {
    void completed();
}
