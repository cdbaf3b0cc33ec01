/*
 * Immutable holder for a store product's id, name, display price, numeric price and the raw store
 * object it came from; each field is set once in a constructor and only read afterwards.
 */
package com.welritia.storeconfig;

public class CommonProduct {
    private final String id;
    private final String name;
    private final String priceString;
    private final Double price;
    private final Object object;

    public CommonProduct(String id, String name, String priceString, Double price, Object object) {
        this.id = id;
        this.name = name;
        this.priceString = priceString;
        this.price = price;
        this.object = object;
    }

    /** A product known only by name, id and its store object (no price yet). */
    public CommonProduct(String name, String id, Object object) {
        // Parameters arrive as name then id, the reverse of the five-argument constructor, and are
        // swapped back here; priceString and price stay null.
        this(id, name, null, null, object);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Object getObject() {
        return object;
    }

    public Double getPrice() {
        return price;
    }

    public String getPriceString() {
        return priceString;
    }

    @Override
    public String toString() {
        // A newline follows each field, so the text spans several lines, and an unset price prints
        // as null.
        return "CommonProduct{" +
                "id='" + id + "'\n" +
                ", name='" + name + "'\n" +
                ", priceString='" + priceString + "'\n" +
                ", price=" + price + "\n" +
                '}' + "\n";
    }
}
