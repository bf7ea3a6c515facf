package app.payment.response

import com.google.gson.annotations.SerializedName

/**
 * Información del detalle de pago.
 *
 * @property ano: Año del documento.
 * @property mes: Mes del documento.
 * @property confac: Número del documento.
 * @property codigo: Código único de registro.
 * @property nombres: Apellidos y nombres.
 * @property nomcomp: Apellidos y nombres del alumno.
 * @property famcod: Código de la familia.
 * @property famdes: Descripción de la familia.
 * @property fecven: Fecha de vencimiento.
 * @property provision: Descripción de la provisión de la información.
 * @property fecpag: Fecha de pago.
 * @property fecemi: Fecha de emisión.
 * @property taltip: Tipo de la boleta.
 * @property talser: Número Serie del documento de recibo.
 * @property talnum: Número del documento de recibo.
 * @property pagori: Usuario que creó el documento.
 * @property ctaban: Cuenta bancaria donde se realizo el pago.
 * @property pagnat: Código PAGNAT.
 * @property estado: Estado del recibo.
 * @property montocob: Monto cobrado.
 * @property montodes: Monto descuento.
 * @property montomor: Monto de mora.
 * @property montopag: Monto pagado.
 * @property pendiente: Monto pendiente.
 * @property entidad: Código de entidad.
 * @property mesabr: Abreviatura del mes.
 * @property condes: Concepto.
 * @property origenpago: Origen del pago.
 * @property responsable: Apellidos y nombres del responsable.
 * @property taltipori: Tipo del documento origen.
 * @property talserori: Número Serie del documento origen.
 * @property talnumori: Número del documento origen.
 * @property fecpagori: Fecha de pago del documento origen.
 * @property nivelalu: Código de nivel del alumno.
 * @property gradoalu: Grado del alumno.
 * @property seccionalu: Sección del alumno.
 * @property mora: Indicador de mora.
 * @property vdr: VDR.
 * @property vmor: VMOR.
 * @property niveldesalu: Descripción del nivel del alumno.
 * @property gradodesalu: Descripción del grado del alumno.
 * @property secciondesalu: Descripción de la sección del alumno.
 * @property nivel: Código del nivel.
 * @property grado: Grado.
 * @property seccion: Sección.
 * @property niveldes: Nivel.
 * @property gradodes: Grado.
 * @property matricula: Indicador de matrícula.
 * @property moneda: Moneda del monto del pago.
 * @property mesnom: Nombre del mes.
 * @property moddes: Modalidad.
 * @property estadodeuda: Estado de la deuda.
 * @property ceestado: Estado del comprobante.
 * @property cecomprobante: Número del comprobante.
 * @property montopagado: Monto pagado.
 * @property tipdoc: Tipo del documento.
 * @property penmasmora: Indicador de penalidad o mora.
 * @property idprov: Indicador de provisión.
 * @property adjuntoEstado: Estado del voucher.
 */
data class PaymentDetailResponse(
    @SerializedName("ano")
    val ano: String?,
    @SerializedName("mes")
    val mes: String?,
    @SerializedName("confac")
    val confac: String?,
    @SerializedName("codigo")
    val codigo: String?,
    @SerializedName("nombres")
    val nombres: String?,
    @SerializedName("nomcomp")
    val nomcomp: String?,
    @SerializedName("famcod")
    val famcod: String?,
    @SerializedName("famdes")
    val famdes: String?,
    @SerializedName("fecven")
    val fecven: String?,
    @SerializedName("provision")
    val provision: String?,
    @SerializedName("fecpag")
    val fecpag: String?,
    @SerializedName("fecemi")
    val fecemi: String?,
    @SerializedName("taltip")
    val taltip: String?,
    @SerializedName("talser")
    val talser: String?,
    @SerializedName("talnum")
    val talnum: String?,
    @SerializedName("pagori")
    val pagori: String?,
    @SerializedName("ctaban")
    val ctaban: String?,
    @SerializedName("pagnat")
    val pagnat: String?,
    @SerializedName("estado")
    val estado: String?,
    @SerializedName("montocob")
    val montocob: String?,
    @SerializedName("montodes")
    val montodes: String?,
    @SerializedName("montomor")
    val montomor: String?,
    @SerializedName("montopag")
    val montopag: String?,
    @SerializedName("pendiente")
    val pendiente: String?,
    @SerializedName("entidad")
    val entidad: String?,
    @SerializedName("mesabr")
    val mesabr: String?,
    @SerializedName("condes")
    val condes: String?,
    @SerializedName("origenpago")
    val origenpago: String?,
    @SerializedName("responsable")
    val responsable: String?,
    @SerializedName("taltipori")
    val taltipori: String?,
    @SerializedName("talserori")
    val talserori: String?,
    @SerializedName("talnumori")
    val talnumori: String?,
    @SerializedName("fecpagori")
    val fecpagori: String?,
    @SerializedName("nivelalu")
    val nivelalu: String?,
    @SerializedName("gradoalu")
    val gradoalu: String?,
    @SerializedName("seccionalu")
    val seccionalu: String?,
    @SerializedName("mora")
    val mora: String?,
    @SerializedName("vdr")
    val vdr: String?,
    @SerializedName("vmor")
    val vmor: String?,
    @SerializedName("niveldesalu")
    val niveldesalu: String?,
    @SerializedName("gradodesalu")
    val gradodesalu: String?,
    @SerializedName("secciondesalu")
    val secciondesalu: String?,
    @SerializedName("nivel")
    val nivel: String?,
    @SerializedName("grado")
    val grado: String?,
    @SerializedName("seccion")
    val seccion: String?,
    @SerializedName("niveldes")
    val niveldes: String?,
    @SerializedName("gradodes")
    val gradodes: String?,
    @SerializedName("matricula")
    val matricula: String?,
    @SerializedName("moneda")
    val moneda: String?,
    @SerializedName("mesnom")
    val mesnom: String?,
    @SerializedName("moddes")
    val moddes: String?,
    @SerializedName("estadodeuda")
    val estadodeuda: String?,
    @SerializedName("ceestado")
    val ceestado: String?,
    @SerializedName("cecomprobante")
    val cecomprobante: String?,
    @SerializedName("montopagado")
    val montopagado: String?,
    @SerializedName("tipdoc")
    val tipdoc: String?,
    @SerializedName("penmasmora")
    val penmasmora: String?,
    @SerializedName("idprov")
    val idprov: String?,
    @SerializedName("adjunto_estado")
    val adjuntoEstado: String?
)
