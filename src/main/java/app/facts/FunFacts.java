/*
 * Keeps ten trivia strings in a public static list, filled by populate when the class is first
 * initialized and refillable by calling populate again.
 */
package app.facts;

import java.util.ArrayList;

public abstract class FunFacts {
    /**
     * A raw, mutable public list, so any caller can change or replace its contents.
     */
    public static ArrayList facts = null;

    public static void populate() {
        // Each call builds a new list, so calling populate again resets the ten entries rather
        // than appending duplicates.
        facts = new ArrayList();
        facts.add("Honey never spoils; archaeologists have found pots of edible honey in ancient Egyptian tombs.");
        facts.add("The unicorn is the national animal of Scotland.");
        facts.add("A jiffy is an actual unit of time, equal to 1/100th of a second.");
        facts.add("The word for the fear of long words is Hippopotomonstrosesquippedaliophobia.");
        facts.add("There are more trees on Earth than stars in the Milky Way galaxy.");
        facts.add("The Eiffel Tower can be 15 cm taller in the summer due to thermal expansion.");
        facts.add("The shortest war in history was between Britain and Zanzibar in 1896, lasting only 38 to 45 minutes.");
        facts.add("You cannot hum while holding your nose (try it!).");
        facts.add("The average cloud weighs over a million pounds.");
        facts.add("Australia is wider than the Moon.");
    }

    static {
        populate();
    }
}
