package com.sydenor.entity.showproductgategor;

/**
 * One category of gategory/showProductGategory (the category side bar).
 */
public class ShowProductGategoryEntity {
    public String id;
    public String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
