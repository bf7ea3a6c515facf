/*
 * Contract for converting an online class response into its domain entity.
 */
package app.onlineclass;

import onlineclass.OnlineClassPrinResponse;

import pe.com.priririo.cubicol.domain.entity.onlineClass.OnlineClassPrinEntity;

public interface OnlineClassMapper {
    OnlineClassPrinEntity map(OnlineClassPrinResponse entity);
}
