package app.model3;

public final class ParamsEntity extends Entity {
    @a5.c_2("params")
    private EmptyParams params2;

    /**
     * Returns this subclass's own field; the Params held by Entity is separate and untouched.
     */
    public EmptyParams getParams() {
        return this.params2;
    }

}
