/*
 * Mutable pair of an integer code and its label text.
 */
package unnamed;

public class IndexedLabel {
   public int code;
   public String label;

   public IndexedLabel(int code, String label) {
      this.code = code;
      this.label = label;
   }
}
