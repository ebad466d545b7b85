package unnamed;

/** Superclass of ArrayUtils (a part of the kotlin.collections.ArraysKt facade chain); ArrayUtils uses none of its members. */
class BaseListEntry {
}
