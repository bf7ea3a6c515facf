/*
 * Maps a menu response, read through its getters, into the menu entity. The status string is
 * copied as is, and each label in the data block becomes a label entity that carries its eight
 * values in order. A null data block gives null data. A null label list gives a data entity that
 * wraps null, while an empty list gives an empty one.
 */
package app.courier.mapping;

import java.util.ArrayList;
import java.util.List;

import app.util.CollectionUtils;
import courier.menu.CourierMenuDataResponse;
import courier.menu.CourierMenuLabelResponse;
import courier.menu.CourierMenuPrinResponse;
import pe.com.priririo.cubicol.domain.entity.courier.menu.CourierMenuDatosEntity;
import pe.com.priririo.cubicol.domain.entity.courier.menu.CourierMenuLabelEntity;
import pe.com.priririo.cubicol.domain.entity.courier.menu.CourierMenuPrinEntity;

/**
 * Implementation of CourierMenuMapper
 */
public final class CourierMenuMapperImpl implements CourierMenuMapper {
    
    @Override
    public final CourierMenuPrinEntity toCourierMenuEntity(CourierMenuPrinResponse dto) {
        // The dto must be non-null. Its status is passed through unchanged and is not checked or
        // derived.
        String status = dto.getStatus();
        CourierMenuDataResponse dataDto = dto.getDatos();
        
        CourierMenuDatosEntity data = null;
        if (dataDto != null) {
            List<CourierMenuLabelResponse> labelsDto = dataDto.getEtiquetas();
            
            ArrayList<CourierMenuLabelEntity> labels = null;
            if (labelsDto != null) {
                // Each label element must be non-null, because its getters are called without a
                // check.
                ArrayList<CourierMenuLabelEntity> destination = new ArrayList<>(CollectionUtils.sizeOrDefault(labelsDto));
                for (CourierMenuLabelResponse label : labelsDto) {
                    // The eight getter results are passed by position. Adding or reordering a
                    // constructor parameter means changing this call to match.
                    CourierMenuLabelEntity item = new CourierMenuLabelEntity(
                        label.getEtiqueta(),
                        label.getUsuario(),
                        label.getTipo(),
                        label.getPadre(),
                        label.getDescripcion(),
                        label.getColorTexto(),
                        label.getColorFondo(),
                        label.getTotal());
                    destination.add(item);
                }
                labels = destination;
            }
            
            data = new CourierMenuDatosEntity(labels);
        }
        
        return new CourierMenuPrinEntity(status, data);
    }
}
