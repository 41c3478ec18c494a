package com.elrotec.plugable.api.comboif.request.usermgr;

import com.elrotec.plugable.api.comboif.request.base.BaseLoginResponse;

/**
 * Combo register response: carries the fields of the login that follows the registration.
 */
public class RegisterResponse extends BaseLoginResponse {
}
