package me.Orion31.drinkcommands.handlers;

public class StringBuilderHandler {

    /**
     * Loops through the given array, skipping the first element, and concatenating the rest in a single string, each followed by a space.
     * @param array The array to concatenate
     * @return The concatenated string
     */
    public String skipOne(String[] array){
        // go flips after the first element, so only index 0 is skipped. An array of zero or one
        // elements gives an empty string.
        boolean go = false;
        StringBuilder sb = new StringBuilder();
        for(String s : array) {
            if(go) {
                sb.append(s + " ");
            } else {
                go = true;
            }
        }
        return sb.toString();
    }

    /**
     * Loops through the given array and concatenates each string, each followed by a space.
     * @param array The array to concatenate
     * @return The concatenated string
     */
    public String noSkip(String[] array){
        // Example: ["a","b"] gives "a b ", keeping the trailing space.
        StringBuilder sb = new StringBuilder();

        for(String s : array) {
            sb.append(s + " ");
        }

        return sb.toString();
    }
}
