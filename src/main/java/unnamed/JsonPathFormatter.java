/*
 * Turns parallel token arrays into a path string that starts with '$'. Token types 1 and 2 add a
 * bracketed index, types 3 to 5 add '.' plus the name when it is non-null, and any other type adds
 * nothing.
 */
package unnamed;

final class JsonPathFormatter {

    static String formatPath(int tokenCount, int[] tokenTypes, String[] tokenNames, int[] arrayIndices) {
        StringBuilder path = new StringBuilder();
        path.append('$');

        // Only the first tokenCount slots are read; for example, types {1,3}, indices {2,0} and
        // names {null,"id"} give $[2].id.
        for (int i = 0; i < tokenCount; i++) {
            switch (tokenTypes[i]) {
                case 1:
                case 2:
                    path.append('[').append(arrayIndices[i]).append(']');
                    break;

                case 3:
                case 4:
                case 5:
                    path.append('.');
                    if (tokenNames[i] != null) {
                        path.append(tokenNames[i]);
                    }
                    break;
            }
        }

        return path.toString();
    }

}
