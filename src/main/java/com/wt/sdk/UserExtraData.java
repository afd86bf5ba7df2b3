/*
 * Collects one role report as plain fields, set and read back with no checks. dataType, serverID
 * and vipLevel are ints that default to 0, and the other fields are Strings that default to null.
 */
package com.wt.sdk;

/**
 * 上报的角色数据
 */
public class UserExtraData {
    /**
     * An int code picked by the caller; this class gives its values no meaning and accepts any of
     * them.
     */
    private int dataType;
    private String roleID;
    private String uid;
    private String roleName;
    /**
     * An int, so a server id held as text must be parsed before setServerID; PayParam keeps
     * serverId as a String.
     */
    private int serverID;
    private String serverName;
    /**
     * Text here, unlike PayParam's int roleLevel, so a level that is not numeric is stored as
     * given.
     */
    private String roleLevel;
    /**
     * An int, unlike PayParam's String vip.
     */
    private int vipLevel;
    private String legionName;
    private String gameGold;
    /**
     * Both times are kept as text, and nothing here parses or compares them.
     */
    private String roleCreateTime;
    private String roleChangeTime;
    private String sexID;
    private String power;
    private String allianceId;
    private String alliancePostionId;

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public String getRoleID() {
        return roleID;
    }

    public void setRoleID(String roleID) {
        this.roleID = roleID;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public int getServerID() {
        return serverID;
    }

    public void setServerID(int serverID) {
        this.serverID = serverID;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getRoleLevel() {
        return roleLevel;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public String getLegionName() {
        return legionName;
    }

    public void setLegionName(String legionName) {
        this.legionName = legionName;
    }

    public String getGameGold() {
        return gameGold;
    }

    public void setGameGold(String gameGold) {
        this.gameGold = gameGold;
    }

    public String getRoleCreateTime() {
        return roleCreateTime;
    }

    public void setRoleCreateTime(String roleCreateTime) {
        this.roleCreateTime = roleCreateTime;
    }

    public void setRoleChangeTime(String roleChangeTime) {
        this.roleChangeTime = roleChangeTime;
    }

    public String getSexID() {
        return sexID;
    }

    public void setSexID(String sexID) {
        this.sexID = sexID;
    }

    public String getPower() {
        return power;
    }

    public void setPower(String power) {
        this.power = power;
    }

    public String getAllianceId() {
        return allianceId;
    }

    public String getAlliancePostionId() {
        return alliancePostionId;
    }
}
