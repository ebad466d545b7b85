package unnamed;

/** Told which pay method (card) is chosen in a {@link ChoiceAdapter}. */
public interface ChoiceClickListener {
    void onItemSelected(NamedTag card);
}
