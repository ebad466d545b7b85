package unnamed;

/** Superclass of CollectionUtils3 (a part of the kotlin.collections.CollectionsKt facade chain); CollectionUtils3 uses none of its members. */
class CollectionBase {
}
