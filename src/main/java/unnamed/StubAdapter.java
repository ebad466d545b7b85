/*
 * Declares no members; all behaviour comes from CollectionsKt.
 */
package unnamed;

class StubAdapter extends CollectionsKt {
}
