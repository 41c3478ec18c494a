/*
 * A plain data holder for the outcome of a combo register or login. Each private field is read and
 * written only through its getter and setter, with no checks or conversion, so a field that was
 * never set stays null, or false for the two booleans. Callers receive it as the payload of the
 * send callback, on failure as well as success, and read the service code and result status from
 * the inherited part. List and map setters store the reference they are given, so later changes to
 * that collection show through the getter.
 */
package com.elrotec.plugable.api.comboif.request.base;

import com.elrotec.plugable.api.videosdk.data.CAInfo;
import com.elrotec.plugable.api.videosdk.data.MultiProfile;

import java.util.List;
import java.util.Map;

/**
 * Fields of a combo login, filled from the TOP login, EPG login and authentication steps.
 */
public class BaseLoginResponse extends BaseComboResponse {

    /**
     * TOP session id. The test expects it to be null after a guest login or an EPG re-login. After
     * a password login it expects the same value in the host config key cfg_top_session_id.
     */
    private String topSession;

    /**
     * After a password login the test expects this to be the number given in the request.
     */
    private String mobileNumber;

    /**
     * Against the local SDK service this is "ott" followed by the mobile number. An EPG re-login
     * returns the name from the last TOP login.
     */
    private String loginName;

    private boolean newReigster;

    private boolean setPassword;

    private String userId;

    private String userToken;

    private String epgUrl;

    /**
     * HTTPS EPG address. The test expects it in cfg_hvs_https_server_url.
     */
    private String epgHttpsUrl;

    /**
     * Holds the whole cookie pair starting with "JSESSIONID=", not just the id. The test expects
     * it in cfg_j_session_id.
     */
    private String jSession;

    /**
     * Contains "CSESSIONID=" and is expected in cfg_c_session_id.
     */
    private String cSession;

    private List<String> configurations;

    /**
     * A register yields one profile. The language is stored as an index, not a name: after a login
     * with lang "zh", the next login shows 1.
     */
    private List<MultiProfile> profiles;

    private String ntpDomain;

    private CAInfo caInfo;

    private String currentTime;

    private Map<String, String> parameters;

    private String timezone;

    private String dstTime;

    private String subnetId;

    private String loginOccasion;

    private String deviceId;

    private String profileId;

    /**
     * Lock counts and times, like the other counters here, are kept as the strings received, with
     * no parsing or range check.
     */
    private String lockedNum;

    private String waitUnLockTime;

    private String remainLockedNum;

    private String pwdResetTime;

    private List<String> triggers;

    private String pictureUrl;

    private String availableHLSOTTNum;

    private String rrsAddr;

    private String loginIP;

    private String deviceName;

    private String antiTamperURI;

    private String location;

    /**
     * For a guest login this is the group that the host's cfg_user_group map gives for "guest",
     * which is "guest_group" in the test and the example.
     */
    private String usergroup;

    public String getTopSession() {
        return topSession;
    }

    public void setTopSession(String topSession) {
        this.topSession = topSession;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public boolean isNewReigster() {
        return newReigster;
    }

    public void setNewReigster(boolean newReigster) {
        this.newReigster = newReigster;
    }

    public boolean isSetPassword() {
        return setPassword;
    }

    public void setSetPassword(boolean setPassword) {
        this.setPassword = setPassword;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public String getEpgUrl() {
        return epgUrl;
    }

    public void setEpgUrl(String epgUrl) {
        this.epgUrl = epgUrl;
    }

    public String getEpgHttpsUrl() {
        return epgHttpsUrl;
    }

    public void setEpgHttpsUrl(String epgHttpsUrl) {
        this.epgHttpsUrl = epgHttpsUrl;
    }

    public String getjSession() {
        return jSession;
    }

    public void setjSession(String jSession) {
        this.jSession = jSession;
    }

    public String getcSession() {
        return cSession;
    }

    public void setcSession(String cSession) {
        this.cSession = cSession;
    }

    public List<String> getConfigurations() {
        return configurations;
    }

    public void setConfigurations(List<String> configurations) {
        this.configurations = configurations;
    }

    /**
     * Returns the stored list itself, or null when none was set. The example checks for null
     * before reading element 0.
     */
    public List<MultiProfile> getProfiles() {
        return profiles;
    }

    public void setProfiles(List<MultiProfile> profiles) {
        this.profiles = profiles;
    }

    public String getNtpDomain() {
        return ntpDomain;
    }

    public void setNtpDomain(String ntpDomain) {
        this.ntpDomain = ntpDomain;
    }

    public CAInfo getCaInfo() {
        return caInfo;
    }

    public void setCaInfo(CAInfo caInfo) {
        this.caInfo = caInfo;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    public Map<String, String> getParameters() {
        return parameters;
    }

    public void setParameters(Map<String, String> parameters) {
        this.parameters = parameters;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public String getDstTime() {
        return dstTime;
    }

    public void setDstTime(String dstTime) {
        this.dstTime = dstTime;
    }

    public String getSubnetId() {
        return subnetId;
    }

    public void setSubnetId(String subnetId) {
        this.subnetId = subnetId;
    }

    public String getLoginOccasion() {
        return loginOccasion;
    }

    public void setLoginOccasion(String loginOccasion) {
        this.loginOccasion = loginOccasion;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getProfileId() {
        return profileId;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    public String getLockedNum() {
        return lockedNum;
    }

    public void setLockedNum(String lockedNum) {
        this.lockedNum = lockedNum;
    }

    public String getWaitUnLockTime() {
        return waitUnLockTime;
    }

    public void setWaitUnLockTime(String waitUnLockTime) {
        this.waitUnLockTime = waitUnLockTime;
    }

    public String getRemainLockedNum() {
        return remainLockedNum;
    }

    public void setRemainLockedNum(String remainLockedNum) {
        this.remainLockedNum = remainLockedNum;
    }

    public String getPwdResetTime() {
        return pwdResetTime;
    }

    public void setPwdResetTime(String pwdResetTime) {
        this.pwdResetTime = pwdResetTime;
    }

    public List<String> getTriggers() {
        return triggers;
    }

    public void setTriggers(List<String> triggers) {
        this.triggers = triggers;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public String getAvailableHLSOTTNum() {
        return availableHLSOTTNum;
    }

    public void setAvailableHLSOTTNum(String availableHLSOTTNum) {
        this.availableHLSOTTNum = availableHLSOTTNum;
    }

    public String getRrsAddr() {
        return rrsAddr;
    }

    public void setRrsAddr(String rrsAddr) {
        this.rrsAddr = rrsAddr;
    }

    public String getLoginIP() {
        return loginIP;
    }

    public void setLoginIP(String loginIP) {
        this.loginIP = loginIP;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getAntiTamperURI() {
        return antiTamperURI;
    }

    public void setAntiTamperURI(String antiTamperURI) {
        this.antiTamperURI = antiTamperURI;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getUsergroup() {
        return usergroup;
    }

    public void setUsergroup(String usergroup) {
        this.usergroup = usergroup;
    }
}
