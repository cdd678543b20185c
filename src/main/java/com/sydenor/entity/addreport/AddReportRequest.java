/*
 * Request body for submitting a report on a trial product. It carries the product id, the user id
 * and the report text.
 */
package com.sydenor.entity.addreport;

public class AddReportRequest {

    /**
     * tryNewProductId : 1
     */

    public String tryNewProductId;
    public String userId;
    public String report;

    /**
     * Wraps each value in single quotes, so a null field prints as 'null'.
     */
    @Override
    public String toString() {
        return "AddReportRequest{" +
                "tryNewProductId='" + tryNewProductId + '\'' +
                ", userId='" + userId + '\'' +
                ", report='" + report + '\'' +
                '}';
    }
}
