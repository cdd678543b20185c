/*
 * Holds one order line as public fields with getters and setters, and flattens it into an Android
 * Parcel and back so it can travel between screens. writeToParcel writes eleven strings and then
 * two ints, and the protected constructor, reached through CREATOR, reads them back in exactly
 * that order. Those two lists must always change together. Code may fill the object through the
 * setters or assign the public fields directly.
 */
package com.sydenor.entity.orderbuy;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One line of an order being placed, built on the client from the cart, the product page or an
 * earlier order and handed to the order screen in its arguments (hence Parcelable). Prices are
 * text; quantity and newUserStatus are ints. Each getter feeds the matching setter of
 * OrderBuyRequest.ItemListBean.
 */
public class OrderBuyProductEntity implements Parcelable {
    public String id;
    public String productId;
    public String productSkuId;
    public String productName;
    public String productPic;
    public String productSpecification;
    public String price;
    public String payPrice;
    public String totalPrice;
    public String flashPromotionId;
    public String newUserPromotionId;
    /**
     * Defaults to 0 when never set, and that 0 is what is parcelled and copied onward.
     */
    public int quantity;
    /**
     * Has a setter but no getter, so readers take the public field directly.
     */
    public int newUserStatus;

    /**
     * Leaves every string null and both ints 0 until the caller fills them in.
     */
    public OrderBuyProductEntity() {
    }

    /**
     * Reads values by position, not by name. For example, if a string were added after totalPrice
     * in writeToParcel but not here, flashPromotionId would receive that new value and every later
     * field would shift by one.
     */
    protected OrderBuyProductEntity(Parcel in) {
        id = in.readString();
        productId = in.readString();
        productSkuId = in.readString();
        productName = in.readString();
        productPic = in.readString();
        productSpecification = in.readString();
        price = in.readString();
        payPrice = in.readString();
        totalPrice = in.readString();
        flashPromotionId = in.readString();
        newUserPromotionId = in.readString();
        quantity = in.readInt();
        newUserStatus = in.readInt();
    }

    /**
     * Android looks up this static field, named exactly CREATOR, to rebuild the object on the
     * receiving side.
     */
    public static final Creator<OrderBuyProductEntity> CREATOR = new Creator<OrderBuyProductEntity>() {
        @Override
        public OrderBuyProductEntity createFromParcel(Parcel in) {
            return new OrderBuyProductEntity(in);
        }

        @Override
        public OrderBuyProductEntity[] newArray(int size) {
            // The array comes back filled with nulls; the Parcel code fills in its slots.
            return new OrderBuyProductEntity[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null string is written as a null marker, and readString returns it as null on the
        // other side.
        dest.writeString(id);
        dest.writeString(productId);
        dest.writeString(productSkuId);
        dest.writeString(productName);
        dest.writeString(productPic);
        dest.writeString(productSpecification);
        dest.writeString(price);
        dest.writeString(payPrice);
        dest.writeString(totalPrice);
        dest.writeString(flashPromotionId);
        dest.writeString(newUserPromotionId);
        // The two ints come last, matching the last two reads in the constructor.
        dest.writeInt(quantity);
        dest.writeInt(newUserStatus);
    }

    public String getFlashPromotionId() {
        return flashPromotionId;
    }

    public String getId() {
        return id;
    }

    public String getNewUserPromotionId() {
        return newUserPromotionId;
    }

    public String getPayPrice() {
        return payPrice;
    }

    public String getPrice() {
        return price;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductPic() {
        return productPic;
    }

    public String getProductSkuId() {
        return productSkuId;
    }

    public String getProductSpecification() {
        return productSpecification;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setFlashPromotionId(String flashPromotionId) {
        this.flashPromotionId = flashPromotionId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNewUserPromotionId(String newUserPromotionId) {
        this.newUserPromotionId = newUserPromotionId;
    }

    public void setNewUserStatus(int newUserStatus) {
        this.newUserStatus = newUserStatus;
    }

    public void setPayPrice(String payPrice) {
        this.payPrice = payPrice;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductPic(String productPic) {
        this.productPic = productPic;
    }

    public void setProductSkuId(String productSkuId) {
        this.productSkuId = productSkuId;
    }

    public void setProductSpecification(String productSpecification) {
        this.productSpecification = productSpecification;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }
}
