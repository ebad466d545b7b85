/*
 * An empty androidx Fragment subclass that adds no behavior.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public class BlankFragment extends Fragment {
}
