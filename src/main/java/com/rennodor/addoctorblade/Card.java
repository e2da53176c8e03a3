/*
 * Holds one product entry for the product list: a name, a short and a full description, and a PDF
 * location, all passed to the constructor.
 */
package com.rennodor.addoctorblade;

class Card {
    String name;
    String shortDescription;
    String fullDescription;
    String pdfLocation;

    Card(String name, String shortDescription, String fullDescription, String pdfLocation) {
        this.name = name;
        this.shortDescription = shortDescription;
        this.fullDescription = fullDescription;
        this.pdfLocation = pdfLocation;
    }
}
