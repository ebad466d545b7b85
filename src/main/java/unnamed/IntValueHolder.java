package unnamed;

public interface IntValueHolder {
    int getCurrent();

    int getMaximum();

    int getStep();

    void setStep(int i);
}
