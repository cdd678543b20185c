package com.sydenor.entity.sendflag;

/**
 * RxBus event, not JSON: a one-word signal between screens ("close" closes the password login page).
 */
public class SendFlagEntity {
    private String flag;

    public SendFlagEntity(String flag) {
        this.flag = flag;
    }

    public String getFlag() {
        return flag;
    }
}
