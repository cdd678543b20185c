/*
 * Models the detail of one product for display and selection: counts, prices, promotion data,
 * text, pictures and a two-level attribute structure. The top object's itemList holds
 * ItemListBeanX groups. Each group carries an attribute name and key id, plus its own itemList of
 * ItemListBean values with a value text and an id. A caller walks from getItemList to each group
 * and then to its values. It can compare a value's itemAttrValId with the group's
 * selectItemAttrValueId, but no code here links or checks the two. All fields are public, and each
 * getter and setter only reads or writes one field.
 */
package com.sydenor.entity.productinfo;

import java.util.List;

/**
 * A plain holder with no constructor logic. A new instance has null references and zero counts
 * until fields are set.
 */
public class GetProductInfoEntiity {
    /**
     * sale, stock and newUserStatus are ints that default to 0 when unset, and a caller cannot
     * tell that apart from a real zero.
     */
    public int sale;
    public int stock;
    public int newUserStatus;
    public String description;
    public String detailDesc;
    public String flashPromotionId;
    /**
     * Prices, including originalPrice and price below, are Strings. Any arithmetic or comparison
     * between them must parse them first, and any of them may be null.
     */
    public String flashPromotionPrice;
    public String itemAttrValValue;
    public String name;
    /**
     * The new-user promotion id and price are separate from newUserStatus, and nothing in this
     * class ties them together.
     */
    public String newUserPromotionId;
    public String newUserPromotionPrice;
    public String originalPrice;
    public String pic;
    public String price;
    /**
     * Both productId and productSkuId are Strings, and nothing here checks that they agree with
     * the ids in the attribute groups.
     */
    public String productId;
    public String productSkuId;
    public String recommon1;
    public String recommon2;
    public String shareLink;
    public String skuPic;
    public String tag1;
    public String tag2;
    /**
     * The picture lists are stored and returned as the same references that were passed in. They
     * are null until set, so callers should check for null before iterating.
     */
    public List<String> albumPicsList;
    public List<String> detailPics;
    /**
     * Each entry is one attribute group, not one SKU. The values for that attribute sit one level
     * deeper, in the group's own itemList.
     */
    public List<ItemListBeanX> itemList;

    public List<String> getAlbumPicsList() {
        return albumPicsList;
    }

    public String getDescription() {
        return description;
    }

    public String getDetailDesc() {
        return detailDesc;
    }

    public List<String> getDetailPics() {
        return detailPics;
    }

    public String getFlashPromotionId() {
        return flashPromotionId;
    }

    public String getFlashPromotionPrice() {
        return flashPromotionPrice;
    }

    public String getItemAttrValValue() {
        return itemAttrValValue;
    }

    /**
     * Returns the live list, so changes made by the caller change this object.
     */
    public List<ItemListBeanX> getItemList() {
        return itemList;
    }

    public String getName() {
        return name;
    }

    public String getNewUserPromotionId() {
        return newUserPromotionId;
    }

    public String getNewUserPromotionPrice() {
        return newUserPromotionPrice;
    }

    public int getNewUserStatus() {
        return newUserStatus;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getPic() {
        return pic;
    }

    public String getPrice() {
        return price;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductSkuId() {
        return productSkuId;
    }

    public String getRecommon1() {
        return recommon1;
    }

    public String getRecommon2() {
        return recommon2;
    }

    public int getSale() {
        return sale;
    }

    public String getShareLink() {
        return shareLink;
    }

    public String getSkuPic() {
        return skuPic;
    }

    public int getStock() {
        return stock;
    }

    public String getTag1() {
        return tag1;
    }

    public String getTag2() {
        return tag2;
    }

    public void setAlbumPicsList(List<String> albumPicsList) {
        this.albumPicsList = albumPicsList;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDetailDesc(String detailDesc) {
        this.detailDesc = detailDesc;
    }

    public void setDetailPics(List<String> detailPics) {
        this.detailPics = detailPics;
    }

    public void setFlashPromotionId(String flashPromotionId) {
        this.flashPromotionId = flashPromotionId;
    }

    public void setFlashPromotionPrice(String flashPromotionPrice) {
        this.flashPromotionPrice = flashPromotionPrice;
    }

    public void setItemAttrValValue(String itemAttrValValue) {
        this.itemAttrValValue = itemAttrValValue;
    }

    public void setItemList(List<ItemListBeanX> itemList) {
        this.itemList = itemList;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNewUserPromotionId(String newUserPromotionId) {
        this.newUserPromotionId = newUserPromotionId;
    }

    public void setNewUserPromotionPrice(String newUserPromotionPrice) {
        this.newUserPromotionPrice = newUserPromotionPrice;
    }

    public void setNewUserStatus(int newUserStatus) {
        this.newUserStatus = newUserStatus;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductSkuId(String productSkuId) {
        this.productSkuId = productSkuId;
    }

    public void setRecommon1(String recommon1) {
        this.recommon1 = recommon1;
    }

    public void setRecommon2(String recommon2) {
        this.recommon2 = recommon2;
    }

    public void setSale(int sale) {
        this.sale = sale;
    }

    public void setShareLink(String shareLink) {
        this.shareLink = shareLink;
    }

    public void setSkuPic(String skuPic) {
        this.skuPic = skuPic;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public void setTag1(String tag1) {
        this.tag1 = tag1;
    }

    public void setTag2(String tag2) {
        this.tag2 = tag2;
    }

    /**
     * One attribute group. attrName and itemAttrKeyId describe the attribute, itemList holds its
     * possible values, and selectItemAttrValueId holds one value id as a String.
     */
    public static class ItemListBeanX {
        public String attrName;
        public String itemAttrKeyId;
        /**
         * productId is repeated at group level. Nothing checks that it equals the outer object's
         * productId.
         */
        public String productId;
        /**
         * Only a String is kept here. Finding the matching value means scanning itemList for an
         * entry whose itemAttrValId equals it, and there may be no match.
         */
        public String selectItemAttrValueId;
        public List<ItemListBean> itemList;

        public String getAttrName() {
            return attrName;
        }

        public String getItemAttrKeyId() {
            return itemAttrKeyId;
        }

        /**
         * Returns this group's value list directly. It is null if never set.
         */
        public List<ItemListBean> getItemList() {
            return itemList;
        }

        public String getProductId() {
            return productId;
        }

        public String getSelectItemAttrValueId() {
            return selectItemAttrValueId;
        }

        public void setAttrName(String attrName) {
            this.attrName = attrName;
        }

        public void setItemAttrKeyId(String itemAttrKeyId) {
            this.itemAttrKeyId = itemAttrKeyId;
        }

        public void setItemList(List<ItemListBean> itemList) {
            this.itemList = itemList;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setSelectItemAttrValueId(String selectItemAttrValueId) {
            this.selectItemAttrValueId = selectItemAttrValueId;
        }

        /**
         * One attribute value. Its name matches the other nested ItemListBean classes, but it is a
         * separate type with only two fields.
         */
        public static class ItemListBean {
            public String attrValue;
            public String itemAttrValId;

            public String getAttrValue() {
                return attrValue;
            }

            public String getItemAttrValId() {
                return itemAttrValId;
            }

            public void setAttrValue(String attrValue) {
                this.attrValue = attrValue;
            }

            public void setItemAttrValId(String itemAttrValId) {
                this.itemAttrValId = itemAttrValId;
            }
        }
    }
}
