/*
 * Holds one purchase's details as plain fields, each stored and returned by its setter and getter
 * with no checks or conversion. money, roleLevel and rewardCount are ints that read 0 until set,
 * and the String fields read null.
 */
package com.wt.sdk;

/**
 * 支付参数
 */
public class PayParam {
    private String serverId;
    private String serverName;
    private String roleId;
    private String roleName;
    /**
     * An int, so only whole values fit, and nothing here rejects a zero or negative amount.
     */
    private int money;
    private String productName;
    private String productId;
    private String productIdx;
    private String puId;
    /**
     * An int here, while vip is a String; UserExtraData keeps the opposite pair, with roleLevel as
     * text and vipLevel as an int.
     */
    private int roleLevel;
    private String productDesc;
    /**
     * Text rather than a number, so a value such as "v3" is stored unchanged.
     */
    private String vip;
    private String partyName;
    private String gameGold;
    private int rewardCount;
    /**
     * Free text kept as given; null stays null.
     */
    private String extension;

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     * Stored apart from productId; the two fields are independent, and setting one leaves the
     * other as it was.
     */
    public void setProductIdx(String productIdx) {
        this.productIdx = productIdx;
    }

    public String getPuId() {
        return puId;
    }

    public void setPuId(String puId) {
        this.puId = puId;
    }

    public int getRoleLevel() {
        return roleLevel;
    }

    public void setRoleLevel(int roleLevel) {
        this.roleLevel = roleLevel;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public String getVip() {
        return vip;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public String getPartyName() {
        return partyName;
    }

    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }

    public String getGameGold() {
        return gameGold;
    }

    public void setGameGold(String gameGold) {
        this.gameGold = gameGold;
    }

    public int getRewardCount() {
        return rewardCount;
    }

    public void setRewardCount(int rewardCount) {
        this.rewardCount = rewardCount;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }
}
