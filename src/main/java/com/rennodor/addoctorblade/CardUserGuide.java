package com.rennodor.addoctorblade;

/**
 * One user guide entry: its title, text and drawable id; the fields are package-visible and read
 * directly.
 */
class CardUserGuide {
    String name;
    String description;
    int image;

    CardUserGuide(String name, String description, int image) {
        this.name = name;
        this.description = description;
        this.image = image;
    }
}
