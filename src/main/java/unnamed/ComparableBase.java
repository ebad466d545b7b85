package unnamed;

/** Superclass of ComparableHelper (a part of the kotlin.comparisons.ComparisonsKt facade chain); ComparableHelper uses none of its members. */
class ComparableBase {
}
