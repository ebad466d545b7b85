package unnamed;

public class RunningAverage {

    private float total = 0;
    private int count = 0;

    public void add(float value) {
        total += value;
        count++;

        // halve both to avoid overflow while keeping the average
        if (count == Integer.MAX_VALUE) {
            total /= 2;
            count /= 2;
        }
    }
}
