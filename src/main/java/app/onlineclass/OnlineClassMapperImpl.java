/*
 * Copies an online class response's status, data link and log into an OnlineClassPrinEntity,
 * wrapping the link in a data entity only when data is present.
 */
package app.onlineclass;

import onlineclass.OnlineClassDataResponse;
import onlineclass.OnlineClassPrinResponse;

import pe.com.priririo.cubicol.domain.entity.onlineClass.OnlineClassDataEntity;
import pe.com.priririo.cubicol.domain.entity.onlineClass.OnlineClassPrinEntity;

public final class OnlineClassMapperImpl implements OnlineClassMapper{

    @Override
    public final OnlineClassPrinEntity map(OnlineClassPrinResponse entity) {
        // A null argument throws NullPointerException here; missing data gives a null data entity
        // rather than one with a null link.
        String status = entity.getStatus();

        OnlineClassDataEntity dataEntity = null;


        OnlineClassDataResponse dataResponse = entity.getData();

        if(dataResponse != null){
            dataEntity = new OnlineClassDataEntity(
                    dataResponse.getLink()
            );
        }

        return new OnlineClassPrinEntity(
                status,
                dataEntity,
                entity.getLog()
        );
    }
}
