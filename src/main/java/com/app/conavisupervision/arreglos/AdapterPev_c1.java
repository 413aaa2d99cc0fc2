/*
 * Holds a list of Consulta records and exposes it to a RecyclerView through AdapterPev_c1.
 * Consulta is a flat record of String values: the caller fills every field in one call to its
 * positional constructor, nothing in the class changes them afterwards, and the getters hand them
 * back unchanged. The adapter keeps the caller's list by reference, so the item count it reports
 * follows whatever that list holds when RecyclerView asks. UpViewHolder wraps an item View and
 * declares public String fields under the same names as Consulta's fields.
 */
package com.app.conavisupervision.arreglos;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The adapter is typed on UpViewHolder, so RecyclerView passes that holder type to
 * onBindViewHolder without a cast. Its only data is the items list, and the item count comes
 * straight from that list's size.
 */
public class AdapterPev_c1
		extends RecyclerView.Adapter<AdapterPev_c1.UpViewHolder> {

	/**
	 * This is a reference to the caller's list, not a copy. Adding or removing entries through the
	 * caller's reference changes what getItemCount returns. A change made without calling one of
	 * the adapter's notify methods can leave the displayed rows out of step with that count.
	 */
	private List<Consulta> items;
	private Context context;

	/**
	 * This is a static nested class, so instances need no enclosing adapter and can be built
	 * before the adapter exists, then passed in through its list. Every value is a String, so no
	 * parsing happens here. Whatever text the caller passes, including null, is stored and later
	 * returned as given.
	 */
	public static class Consulta {

		/**
		 * Field declaration order matches the constructor's parameter order and the order of its
		 * assignments. Keeping the three in step makes it easy to see which argument lands in
		 * which field when a field is added or removed.
		 */
		private String txtCURP;
		private String txtNombre;
		private String txtPrimer_apellido;
		private String txtSegundo_apellido;
		private String cmbId_genero;
		/**
		 * The value is stored as text with no date parsing, so its format is whatever the caller
		 * supplies. Comparing two such values with compareTo orders them character by character.
		 * That gives chronological order only when every value uses the same zero-padded,
		 * year-first layout: "2001-03-09" sorts after "1999-12-31" because '2' comes after '1'.
		 */
		private String txtFecha_nacimiento;
		private String imgEvidencia_curp;
		private String txtNombre_ine;
		private String txtPrimer_apellido_ine;
		private String txtSegundo_apellido_ine;
		private String imgEvidencia_ine;
		/**
		 * The three cmbClave fields are independent Strings. Nothing here checks that their values
		 * agree with one another.
		 */
		private String cmbClave_estado;
		private String cmbClave_municipio;
		private String cmbClave_localidad;
		private String txtCalle;
		private String txtNum_int;
		private String txtNum_ext;
		private String txtColonia;
		/**
		 * Because this is kept as a String, any leading zero survives: "01000" stays five
		 * characters here, while Integer.parseInt would turn it into 1000.
		 */
		private String txtCp;
		/**
		 * Phone values are plain text. Spaces, dashes or a leading plus sign pass through
		 * untouched because the constructor does no checking.
		 */
		private String txtTelefono;
		private String txtTelefono_alterno;
		private String rgIdentificacion_sitio;
		private String cmbMotivoNoIdenficado;
		private String rgAsentamiento_ilegal;
		private String rgEncuentra_autopista;
		private String rgEncuentra_tren;
		private String rgEncuentra_torres;
		private String rgEncuentra_ductos;
		private String rgEncuentra_rio;
		private String rgRiesgo_derrumbe;
		/**
		 * Evidence slots come in numbered runs of four (b2, b3, b4 and b4a) and a run of five for
		 * the autorizacion_propietario group. Each slot is its own constructor argument, so a
		 * caller with fewer items must still pass a value, such as null, for the unused slots.
		 */
		private String imgEvidencia_b2_1;
		private String imgEvidencia_b2_2;
		private String imgEvidencia_b2_3;
		private String imgEvidencia_b2_4;
		private String rgGrietas_vivienda;
		private String rgGrietas_muros;
		private String rgGrietas_pisos;
		private String rgDesprendimiento_techo;
		private String rgInclinacion_vivienda;
		private String imgEvidencia_b3_1;
		private String imgEvidencia_b3_2;
		private String imgEvidencia_b3_3;
		private String imgEvidencia_b3_4;
		private String rgVivienda_socioeconomicas;
		private String rgLocaliza_beneficiario;
		private String rgBeneficiario_condiciones;
		private String cmbMotivo_condiciones;
		private String rgPersona_sustituta;
		private String txtCURP_sustituto;
		private String txtNombre_sustituto;
		private String txtPrimer_apellido_sustituto;
		private String txtSegundo_apellido_sustituto;
		private String cmbId_genero_sustituto;
		private String txtFecha_nacimiento_sustituto;
		private String imgEvidencia_curp_sustituto;
		private String txtNombre_ine_sustituto;
		private String txtPrimer_apellido_ine_sustituto;
		private String txtSegundo_apellido_ine_sustituto;
		private String imgEvidencia_ine_sustituto;
		private String imgEvidencia_formato_sustitucion;
		private String cmbIngreso_mensual_hogar;
		private String cmbCantidad_individual;
		private String rgId_derechohabiente;
		/**
		 * Counts such as this one are Strings, so compareTo compares characters, not values.
		 * "10".compareTo("9") is negative because '1' comes before '9'. Parse with
		 * Integer.parseInt before any numeric test, and expect NumberFormatException for null as
		 * well as for non-numeric text.
		 */
		private String cmbNum_personas;
		private String cmbIntegrantes_ingreso_hogar;
		private String cmbNum_mayores;
		private String cmbNum_ninas;
		private String cmbNum_ninos;
		private String cmbNum_menores_jefes;
		private String cmbNum_indigenas;
		private String cmbNum_discapacitados;
		private String cmbId_tipo_vivienda;
		private String cmbId_situacion_vivienda;
		private String rgOtra_vivienda;
		private String imgEvidencia_b4_1;
		private String imgEvidencia_b4_2;
		private String imgEvidencia_b4_3;
		private String imgEvidencia_b4_4;
		private String cmbNum_cuartos;
		private String cmbNum_recamaras;
		private String cmbId_agua;
		private String cmbId_sanitario;
		private String cmbId_cocina;
		private String cmbId_electricidad;
		private String cmbId_techo;
		private String cmbId_piso;
		private String cmbId_pared;
		private String cmbId_tipo_apoyo;
		private String cmbId_uso_mejoramiento;
		private String cmbId_uso_ampliacion;
		private String imgEvidencia_b4a_1;
		private String imgEvidencia_b4a_2;
		private String imgEvidencia_b4a_3;
		private String imgEvidencia_b4a_4;
		/**
		 * These are Strings, not booleans. Testing one against an expected value needs equals,
		 * because == compares references and can be false for equal text built at runtime. Calling
		 * equals on a literal, as in "x".equals(value), also avoids a NullPointerException when
		 * the field is null.
		 */
		private String rgCoincide_ine_curp;
		private String rgCoincide_ine_registro;
		private String rgCoincide_curp_registro;
		private String rgDocumento_propiedad;
		private String imgEvidencia_documento_propiedad_1;
		private String rgComprobante_domicilio;
		private String imgEvidencia_comprobante_domicilio_1;
		private String rgCoincide_domicilio_comprobante;
		private String rgPropietario;
		private String rgAutorizacion_propietario;
		private String imgEvidencia_autorizacion_propietario_1;
		private String imgEvidencia_autorizacion_propietario_2;
		private String imgEvidencia_autorizacion_propietario_3;
		private String imgEvidencia_autorizacion_propietario_4;
		private String imgEvidencia_autorizacion_propietario_5;
		private String imgFirma;
		private String hkCurp;
		private String chkCurp_sustituto;
		private String flag_bloque;
		/**
		 * These two coordinate fields are the only ones whose names begin with a capital letter,
		 * while their constructor parameters are lowercase latitud and longitud. They are Strings,
		 * so a caller wanting a number must use Double.parseDouble. That call throws
		 * NumberFormatException on text that is not a decimal number and NullPointerException on
		 * null.
		 */
		private String Latitud;
		private String Longitud;
		/**
		 * The value is stored as the caller's text without parsing, and created_by works the same
		 * way. The class never fills either in itself.
		 */
		private String created_at;
		private String created_by;

		/**
		 * Every parameter is a String, so the compiler cannot catch two arguments passed in the
		 * wrong order. Swapping txtNombre and txtPrimer_apellido at a call site compiles and
		 * silently stores each value in the other's field. Callers must follow this exact
		 * parameter order, which is the field order above. No argument is checked, and a null
		 * stays null.
		 */
		public Consulta(String txtCURP, String txtNombre, String txtPrimer_apellido, String txtSegundo_apellido, String cmbId_genero, String txtFecha_nacimiento,
						String imgEvidencia_curp, String txtNombre_ine, String txtPrimer_apellido_ine, String txtSegundo_apellido_ine, String imgEvidencia_ine, String cmbClave_estado,
						String cmbClave_municipio, String cmbClave_localidad, String txtCalle, String txtNum_int, String txtNum_ext, String txtColonia, String txtCp, String txtTelefono,
						String txtTelefono_alterno, String rgIdentificacion_sitio, String cmbMotivoNoIdenficado, String rgAsentamiento_ilegal, String rgEncuentra_autopista,
						String rgEncuentra_tren, String rgEncuentra_torres, String rgEncuentra_ductos, String rgEncuentra_rio, String rgRiesgo_derrumbe, String imgEvidencia_b2_1,
						String imgEvidencia_b2_2, String imgEvidencia_b2_3, String imgEvidencia_b2_4, String rgGrietas_vivienda, String rgGrietas_muros, String rgGrietas_pisos,
						String rgDesprendimiento_techo, String rgInclinacion_vivienda, String imgEvidencia_b3_1, String imgEvidencia_b3_2, String imgEvidencia_b3_3,
						String imgEvidencia_b3_4, String rgVivienda_socioeconomicas, String rgLocaliza_beneficiario, String rgBeneficiario_condiciones, String cmbMotivo_condiciones,
						String rgPersona_sustituta, String txtCURP_sustituto, String txtNombre_sustituto, String txtPrimer_apellido_sustituto, String txtSegundo_apellido_sustituto,
						String cmbId_genero_sustituto, String txtFecha_nacimiento_sustituto, String imgEvidencia_curp_sustituto, String txtNombre_ine_sustituto,
						String txtPrimer_apellido_ine_sustituto, String txtSegundo_apellido_ine_sustituto, String imgEvidencia_ine_sustituto, String imgEvidencia_formato_sustitucion,
						String cmbIngreso_mensual_hogar, String cmbCantidad_individual, String rgId_derechohabiente, String cmbNum_personas, String cmbIntegrantes_ingreso_hogar,
						String cmbNum_mayores, String cmbNum_ninas, String cmbNum_ninos, String cmbNum_menores_jefes, String cmbNum_indigenas, String cmbNum_discapacitados,
						String cmbId_tipo_vivienda, String cmbId_situacion_vivienda, String rgOtra_vivienda, String imgEvidencia_b4_1, String imgEvidencia_b4_2, String imgEvidencia_b4_3,
						String imgEvidencia_b4_4, String cmbNum_cuartos, String cmbNum_recamaras, String cmbId_agua, String cmbId_sanitario, String cmbId_cocina,
						String cmbId_electricidad, String cmbId_techo, String cmbId_piso, String cmbId_pared, String cmbId_tipo_apoyo, String cmbId_uso_mejoramiento,
						String cmbId_uso_ampliacion, String imgEvidencia_b4a_1, String imgEvidencia_b4a_2, String imgEvidencia_b4a_3, String imgEvidencia_b4a_4,
						String rgCoincide_ine_curp, String rgCoincide_ine_registro, String rgCoincide_curp_registro, String rgDocumento_propiedad,
						String imgEvidencia_documento_propiedad_1, String rgComprobante_domicilio, String imgEvidencia_comprobante_domicilio_1, String rgCoincide_domicilio_comprobante,
						String rgPropietario, String rgAutorizacion_propietario, String imgEvidencia_autorizacion_propietario_1, String imgEvidencia_autorizacion_propietario_2,
						String imgEvidencia_autorizacion_propietario_3, String imgEvidencia_autorizacion_propietario_4, String imgEvidencia_autorizacion_propietario_5, String imgFirma,
						String hkCurp, String chkCurp_sustituto, String flag_bloque, String latitud,
						String longitud, String created_at, String created_by) {
			// The this prefix is required because each parameter shadows the field of the same
			// name. Dropping it would assign the parameter to itself and leave the field null.
			this.txtCURP = txtCURP;
			this.txtNombre = txtNombre;
			this.txtPrimer_apellido = txtPrimer_apellido;
			this.txtSegundo_apellido = txtSegundo_apellido;
			this.cmbId_genero = cmbId_genero;
			this.txtFecha_nacimiento = txtFecha_nacimiento;
			this.imgEvidencia_curp = imgEvidencia_curp;
			this.txtNombre_ine = txtNombre_ine;
			this.txtPrimer_apellido_ine = txtPrimer_apellido_ine;
			this.txtSegundo_apellido_ine = txtSegundo_apellido_ine;
			this.imgEvidencia_ine = imgEvidencia_ine;
			this.cmbClave_estado = cmbClave_estado;
			this.cmbClave_municipio = cmbClave_municipio;
			this.cmbClave_localidad = cmbClave_localidad;
			this.txtCalle = txtCalle;
			this.txtNum_int = txtNum_int;
			this.txtNum_ext = txtNum_ext;
			this.txtColonia = txtColonia;
			this.txtCp = txtCp;
			this.txtTelefono = txtTelefono;
			this.txtTelefono_alterno = txtTelefono_alterno;
			this.rgIdentificacion_sitio = rgIdentificacion_sitio;
			this.cmbMotivoNoIdenficado = cmbMotivoNoIdenficado;
			this.rgAsentamiento_ilegal = rgAsentamiento_ilegal;
			this.rgEncuentra_autopista = rgEncuentra_autopista;
			this.rgEncuentra_tren = rgEncuentra_tren;
			this.rgEncuentra_torres = rgEncuentra_torres;
			this.rgEncuentra_ductos = rgEncuentra_ductos;
			this.rgEncuentra_rio = rgEncuentra_rio;
			this.rgRiesgo_derrumbe = rgRiesgo_derrumbe;
			this.imgEvidencia_b2_1 = imgEvidencia_b2_1;
			this.imgEvidencia_b2_2 = imgEvidencia_b2_2;
			this.imgEvidencia_b2_3 = imgEvidencia_b2_3;
			this.imgEvidencia_b2_4 = imgEvidencia_b2_4;
			this.rgGrietas_vivienda = rgGrietas_vivienda;
			this.rgGrietas_muros = rgGrietas_muros;
			this.rgGrietas_pisos = rgGrietas_pisos;
			this.rgDesprendimiento_techo = rgDesprendimiento_techo;
			this.rgInclinacion_vivienda = rgInclinacion_vivienda;
			this.imgEvidencia_b3_1 = imgEvidencia_b3_1;
			this.imgEvidencia_b3_2 = imgEvidencia_b3_2;
			this.imgEvidencia_b3_3 = imgEvidencia_b3_3;
			this.imgEvidencia_b3_4 = imgEvidencia_b3_4;
			this.rgVivienda_socioeconomicas = rgVivienda_socioeconomicas;
			this.rgLocaliza_beneficiario = rgLocaliza_beneficiario;
			this.rgBeneficiario_condiciones = rgBeneficiario_condiciones;
			this.cmbMotivo_condiciones = cmbMotivo_condiciones;
			this.rgPersona_sustituta = rgPersona_sustituta;
			// The _sustituto fields repeat the first group's names with that suffix. The
			// constructor stores both groups whatever rgPersona_sustituta holds, so both can carry
			// values at once.
			this.txtCURP_sustituto = txtCURP_sustituto;
			this.txtNombre_sustituto = txtNombre_sustituto;
			this.txtPrimer_apellido_sustituto = txtPrimer_apellido_sustituto;
			this.txtSegundo_apellido_sustituto = txtSegundo_apellido_sustituto;
			this.cmbId_genero_sustituto = cmbId_genero_sustituto;
			this.txtFecha_nacimiento_sustituto = txtFecha_nacimiento_sustituto;
			this.imgEvidencia_curp_sustituto = imgEvidencia_curp_sustituto;
			this.txtNombre_ine_sustituto = txtNombre_ine_sustituto;
			this.txtPrimer_apellido_ine_sustituto = txtPrimer_apellido_ine_sustituto;
			this.txtSegundo_apellido_ine_sustituto = txtSegundo_apellido_ine_sustituto;
			this.imgEvidencia_ine_sustituto = imgEvidencia_ine_sustituto;
			this.imgEvidencia_formato_sustitucion = imgEvidencia_formato_sustitucion;
			this.cmbIngreso_mensual_hogar = cmbIngreso_mensual_hogar;
			this.cmbCantidad_individual = cmbCantidad_individual;
			this.rgId_derechohabiente = rgId_derechohabiente;
			this.cmbNum_personas = cmbNum_personas;
			this.cmbIntegrantes_ingreso_hogar = cmbIntegrantes_ingreso_hogar;
			this.cmbNum_mayores = cmbNum_mayores;
			this.cmbNum_ninas = cmbNum_ninas;
			this.cmbNum_ninos = cmbNum_ninos;
			this.cmbNum_menores_jefes = cmbNum_menores_jefes;
			this.cmbNum_indigenas = cmbNum_indigenas;
			this.cmbNum_discapacitados = cmbNum_discapacitados;
			this.cmbId_tipo_vivienda = cmbId_tipo_vivienda;
			this.cmbId_situacion_vivienda = cmbId_situacion_vivienda;
			this.rgOtra_vivienda = rgOtra_vivienda;
			this.imgEvidencia_b4_1 = imgEvidencia_b4_1;
			this.imgEvidencia_b4_2 = imgEvidencia_b4_2;
			this.imgEvidencia_b4_3 = imgEvidencia_b4_3;
			this.imgEvidencia_b4_4 = imgEvidencia_b4_4;
			this.cmbNum_cuartos = cmbNum_cuartos;
			this.cmbNum_recamaras = cmbNum_recamaras;
			this.cmbId_agua = cmbId_agua;
			this.cmbId_sanitario = cmbId_sanitario;
			this.cmbId_cocina = cmbId_cocina;
			this.cmbId_electricidad = cmbId_electricidad;
			this.cmbId_techo = cmbId_techo;
			this.cmbId_piso = cmbId_piso;
			this.cmbId_pared = cmbId_pared;
			this.cmbId_tipo_apoyo = cmbId_tipo_apoyo;
			this.cmbId_uso_mejoramiento = cmbId_uso_mejoramiento;
			this.cmbId_uso_ampliacion = cmbId_uso_ampliacion;
			this.imgEvidencia_b4a_1 = imgEvidencia_b4a_1;
			this.imgEvidencia_b4a_2 = imgEvidencia_b4a_2;
			this.imgEvidencia_b4a_3 = imgEvidencia_b4a_3;
			this.imgEvidencia_b4a_4 = imgEvidencia_b4a_4;
			this.rgCoincide_ine_curp = rgCoincide_ine_curp;
			this.rgCoincide_ine_registro = rgCoincide_ine_registro;
			this.rgCoincide_curp_registro = rgCoincide_curp_registro;
			this.rgDocumento_propiedad = rgDocumento_propiedad;
			this.imgEvidencia_documento_propiedad_1 = imgEvidencia_documento_propiedad_1;
			this.rgComprobante_domicilio = rgComprobante_domicilio;
			this.imgEvidencia_comprobante_domicilio_1 = imgEvidencia_comprobante_domicilio_1;
			this.rgCoincide_domicilio_comprobante = rgCoincide_domicilio_comprobante;
			this.rgPropietario = rgPropietario;
			this.rgAutorizacion_propietario = rgAutorizacion_propietario;
			this.imgEvidencia_autorizacion_propietario_1 = imgEvidencia_autorizacion_propietario_1;
			this.imgEvidencia_autorizacion_propietario_2 = imgEvidencia_autorizacion_propietario_2;
			this.imgEvidencia_autorizacion_propietario_3 = imgEvidencia_autorizacion_propietario_3;
			this.imgEvidencia_autorizacion_propietario_4 = imgEvidencia_autorizacion_propietario_4;
			this.imgEvidencia_autorizacion_propietario_5 = imgEvidencia_autorizacion_propietario_5;
			this.imgFirma = imgFirma;
			this.hkCurp = hkCurp;
			this.chkCurp_sustituto = chkCurp_sustituto;
			this.flag_bloque = flag_bloque;
			// Only these two assignments map a parameter to a field whose name differs in case:
			// latitud goes to Latitud and longitud to Longitud. Java names are case-sensitive, so
			// the names do not clash, and this is not needed to resolve shadowing here.
			this.Latitud = latitud;
			this.Longitud = longitud;
			this.created_at = created_at;
			this.created_by = created_by;
		}
		/**
		 * Getters return the stored reference unchanged, with no default value. A field set to
		 * null by the constructor comes back as null, so callers that call methods on the result
		 * must check for null first. Each getter's name is get followed by the field name as
		 * written, for example gettxtCURP rather than getTxtCURP.
		 */
		public String gettxtCURP(){
			return txtCURP;
		}
		public String gettxtNombre() {
			return txtNombre;
		}
		public String gettxtPrimer_apellido() {
			return txtPrimer_apellido;
		}
		public String gettxtSegundo_apellido() {
			return txtSegundo_apellido;
		}
		public String getcmbId_genero() {
			return cmbId_genero;
		}
		public String gettxtFecha_nacimiento() {
			return txtFecha_nacimiento;
		}
		public String getimgEvidencia_curp() {
			return imgEvidencia_curp;
		}
		public String gettxtNombre_ine() {
			return txtNombre_ine;
		}
		public String gettxtPrimer_apellido_ine(){
			return txtPrimer_apellido_ine;
		}
		public String gettxtSegundo_apellido_ine(){
			return txtSegundo_apellido_ine;
		}
		public String getimgEvidencia_ine(){
			return imgEvidencia_ine;
		}
		public String getcmbClave_estado(){
			return cmbClave_estado;
		}
		public String getcmbClave_municipio(){
			return cmbClave_municipio;
		}
		public String getcmbClave_localidad(){
			return cmbClave_localidad;
		}
		public String gettxtCalle(){
			return txtCalle;
		}
		public String gettxtNum_int(){
			return txtNum_int;
		}
		public String gettxtNum_ext(){
			return txtNum_ext;
		}
		public String gettxtColonia(){
			return txtColonia;
		}
		public String gettxtCp(){
			return txtCp;
		}
		public String gettxtTelefono(){
			return txtTelefono;
		}
		public String gettxtTelefono_alterno(){
			return txtTelefono_alterno;
		}
		public String getrgIdentificacion_sitio(){
			return rgIdentificacion_sitio;
		}
		public String getcmbMotivoNoIdenficado(){
			return cmbMotivoNoIdenficado;
		}
		public String getrgAsentamiento_ilegal(){
			return rgAsentamiento_ilegal;
		}
		public String getrgEncuentra_autopista(){
			return rgEncuentra_autopista;
		}
		public String getrgEncuentra_tren(){
			return rgEncuentra_tren;
		}
		public String getrgEncuentra_torres(){
			return rgEncuentra_torres;
		}
		public String getrgEncuentra_ductos(){
			return rgEncuentra_ductos;
		}
		public String getrgEncuentra_rio(){
			return rgEncuentra_rio;
		}
		public String getrgRiesgo_derrumbe(){
			return rgRiesgo_derrumbe;
		}
		/**
		 * The four b2 getters read independent slots, and nothing links slot 1 to slot 2. A null
		 * earlier slot does not shift later values down, so callers must check each slot on its
		 * own.
		 */
		public String getimgEvidencia_b2_1(){
			return imgEvidencia_b2_1;
		}
		public String getimgEvidencia_b2_2(){
			return imgEvidencia_b2_2;
		}
		public String getimgEvidencia_b2_3(){
			return imgEvidencia_b2_3;
		}
		public String getimgEvidencia_b2_4(){
			return imgEvidencia_b2_4;
		}
		public String getrgGrietas_vivienda(){
			return rgGrietas_vivienda;
		}
		public String getrgGrietas_muros(){
			return rgGrietas_muros;
		}
		public String getrgGrietas_pisos(){
			return rgGrietas_pisos;
		}
		public String getrgDesprendimiento_techo(){
			return rgDesprendimiento_techo;
		}
		public String getrgInclinacion_vivienda(){
			return rgInclinacion_vivienda;
		}
		public String getimgEvidencia_b3_1(){
			return imgEvidencia_b3_1;
		}
		public String getimgEvidencia_b3_2(){
			return imgEvidencia_b3_2;
		}
		public String getimgEvidencia_b3_3(){
			return imgEvidencia_b3_3;
		}
		public String getimgEvidencia_b3_4(){
			return imgEvidencia_b3_4;
		}
		public String getrgVivienda_socioeconomicas(){
			return rgVivienda_socioeconomicas;
		}
		public String getrgLocaliza_beneficiario(){
			return rgLocaliza_beneficiario;
		}
		public String getrgBeneficiario_condiciones(){
			return rgBeneficiario_condiciones;
		}
		public String getcmbMotivo_condiciones(){
			return cmbMotivo_condiciones;
		}
		public String getrgPersona_sustituta(){
			return rgPersona_sustituta;
		}
		public String gettxtCURP_sustituto(){
			return txtCURP_sustituto;
		}
		public String gettxtNombre_sustituto(){
			return txtNombre_sustituto;
		}
		public String gettxtPrimer_apellido_sustituto(){
			return txtPrimer_apellido_sustituto;
		}
		public String gettxtSegundo_apellido_sustituto(){
			return txtSegundo_apellido_sustituto;
		}
		public String getcmbId_genero_sustituto(){
			return cmbId_genero_sustituto;
		}
		public String gettxtFecha_nacimiento_sustituto(){
			return txtFecha_nacimiento_sustituto;
		}
		public String getimgEvidencia_curp_sustituto(){
			return imgEvidencia_curp_sustituto;
		}
		public String gettxtNombre_ine_sustituto(){
			return txtNombre_ine_sustituto;
		}
		public String gettxtPrimer_apellido_ine_sustituto(){
			return txtPrimer_apellido_ine_sustituto;
		}
		public String gettxtSegundo_apellido_ine_sustituto(){
			return txtSegundo_apellido_ine_sustituto;
		}
		public String getimgEvidencia_ine_sustituto(){
			return imgEvidencia_ine_sustituto;
		}
		public String getimgEvidencia_formato_sustitucion(){
			return imgEvidencia_formato_sustitucion;
		}
		public String getcmbIngreso_mensual_hogar(){
			return cmbIngreso_mensual_hogar;
		}
		public String getcmbCantidad_individual(){
			return cmbCantidad_individual;
		}
		public String getrgId_derechohabiente(){
			return rgId_derechohabiente;
		}
		public String getcmbNum_personas(){
			return cmbNum_personas;
		}
		public String getcmbIntegrantes_ingreso_hogar(){
			return cmbIntegrantes_ingreso_hogar;
		}
		public String getcmbNum_mayores(){
			return cmbNum_mayores;
		}
		public String getcmbNum_ninas(){
			return cmbNum_ninas;
		}
		public String getcmbNum_ninos(){
			return cmbNum_ninos;
		}
		public String getcmbNum_menores_jefes(){
			return cmbNum_menores_jefes;
		}
		public String getcmbNum_indigenas(){
			return cmbNum_indigenas;
		}
		public String getcmbNum_discapacitados(){
			return cmbNum_discapacitados;
		}

		public String getcmbId_tipo_vivienda(){
			return cmbId_tipo_vivienda;
		}
		public String getcmbId_situacion_vivienda(){
			return cmbId_situacion_vivienda;
		}
		public String getrgOtra_vivienda(){
			return rgOtra_vivienda;
		}
		public String getimgEvidencia_b4_1(){
			return imgEvidencia_b4_1;
		}
		public String getimgEvidencia_b4_2(){
			return imgEvidencia_b4_2;
		}
		public String getimgEvidencia_b4_3(){
			return imgEvidencia_b4_3;
		}
		public String getimgEvidencia_b4_4(){
			return imgEvidencia_b4_4;
		}
		public String getcmbNum_cuartos(){
			return cmbNum_cuartos;
		}
		public String getcmbNum_recamaras(){
			return cmbNum_recamaras;
		}
		public String getcmbId_agua(){
			return cmbId_agua;
		}
		public String getcmbId_sanitario(){
			return cmbId_sanitario;
		}
		public String getcmbId_cocina(){
			return cmbId_cocina;
		}
		public String getcmbId_electricidad(){
			return cmbId_electricidad;
		}
		public String getcmbId_techo(){
			return cmbId_techo;
		}
		public String getcmbId_piso(){
			return cmbId_piso;
		}
		public String getcmbId_pared(){
			return cmbId_pared;
		}
		public String getcmbId_tipo_apoyo(){
			return cmbId_tipo_apoyo;
		}
		public String getcmbId_uso_mejoramiento(){
			return cmbId_uso_mejoramiento;
		}
		public String getcmbId_uso_ampliacion(){
			return cmbId_uso_ampliacion;
		}
		public String getimgEvidencia_b4a_1(){
			return imgEvidencia_b4a_1;
		}
		public String getimgEvidencia_b4a_2(){
			return imgEvidencia_b4a_2;
		}
		public String getimgEvidencia_b4a_3(){
			return imgEvidencia_b4a_3;
		}
		public String getimgEvidencia_b4a_4(){
			return imgEvidencia_b4a_4;
		}
		public String getrgCoincide_ine_curp(){
			return rgCoincide_ine_curp;
		}
		public String getrgCoincide_ine_registro(){
			return rgCoincide_ine_registro;
		}
		public String getrgCoincide_curp_registro(){
			return rgCoincide_curp_registro;
		}
		public String getrgDocumento_propiedad(){
			return rgDocumento_propiedad;
		}
		public String getimgEvidencia_documento_propiedad_1(){
			return imgEvidencia_documento_propiedad_1;
		}
		public String getrgComprobante_domicilio(){
			return rgComprobante_domicilio;
		}
		public String getimgEvidencia_comprobante_domicilio_1(){
			return imgEvidencia_comprobante_domicilio_1;
		}
		public String getrgCoincide_domicilio_comprobante(){
			return rgCoincide_domicilio_comprobante;
		}
		public String getrgPropietario(){
			return rgPropietario;
		}
		public String getrgAutorizacion_propietario(){
			return rgAutorizacion_propietario;
		}
		public String getimgEvidencia_autorizacion_propietario_1(){
			return imgEvidencia_autorizacion_propietario_1;
		}
		public String getimgEvidencia_autorizacion_propietario_2(){
			return imgEvidencia_autorizacion_propietario_2;
		}
		public String getimgEvidencia_autorizacion_propietario_3(){
			return imgEvidencia_autorizacion_propietario_3;
		}
		public String getimgEvidencia_autorizacion_propietario_4(){
			return imgEvidencia_autorizacion_propietario_4;
		}
		public String getimgEvidencia_autorizacion_propietario_5(){
			return imgEvidencia_autorizacion_propietario_5;
		}
		public String getimgFirma(){
			return imgFirma;
		}
		public String gethkCurp(){
			return hkCurp;
		}
		public String getchkCurp_sustituto(){
			return chkCurp_sustituto;
		}
		/**
		 * flag_bloque is returned as stored text. The class never derives it from the other fields
		 * or updates it.
		 */
		public String getflag_bloque(){
			return flag_bloque;
		}
		/**
		 * Here the capital L after get matches the field's capital first letter, unlike the
		 * lowercase-prefixed getters above, so callers must use getLatitud and getLongitud with
		 * exactly this casing.
		 */
		public String getLatitud() {
			return Latitud;
		}
		public String getLongitud() {
			return Longitud;
		}
		public String getcreated_at() {
			return created_at;
		}

		public String getcreated_by() {
			return created_by;
		}

	}

	/**
	 * This is a static nested holder, so it keeps no reference to an adapter instance. Besides the
	 * itemView inherited from RecyclerView.ViewHolder, it declares public, non-final String fields
	 * named after Consulta's fields. Any code holding the holder can read or overwrite them
	 * directly.
	 */
	public static class UpViewHolder extends RecyclerView.ViewHolder {
		public String txtCURP;
		public String txtNombre;
		public String txtPrimer_apellido;
		public String txtSegundo_apellido;
		public String cmbId_genero;
		public String txtFecha_nacimiento;
		public String imgEvidencia_curp;
		public String txtNombre_ine;
		public String txtPrimer_apellido_ine;
		public String txtSegundo_apellido_ine;
		public String imgEvidencia_ine;
		public String cmbClave_estado;
		public String cmbClave_municipio;
		public String cmbClave_localidad;
		public String txtCalle;
		public String txtNum_int;
		public String txtNum_ext;
		public String txtColonia;
		public String txtCp;
		public String txtTelefono;
		public String txtTelefono_alterno;
		public String rgIdentificacion_sitio;
		public String cmbMotivoNoIdenficado;
		public String rgAsentamiento_ilegal;
		public String rgEncuentra_autopista;
		public String rgEncuentra_tren;
		public String rgEncuentra_torres;
		public String rgEncuentra_ductos;
		public String rgEncuentra_rio;
		public String rgRiesgo_derrumbe;
		public String imgEvidencia_b2_1;
		public String imgEvidencia_b2_2;
		public String imgEvidencia_b2_3;
		public String imgEvidencia_b2_4;
		public String rgGrietas_vivienda;
		public String rgGrietas_muros;
		public String rgGrietas_pisos;
		public String rgDesprendimiento_techo;
		public String rgInclinacion_vivienda;
		public String imgEvidencia_b3_1;
		public String imgEvidencia_b3_2;
		public String imgEvidencia_b3_3;
		public String imgEvidencia_b3_4;
		public String rgVivienda_socioeconomicas;
		public String rgLocaliza_beneficiario;
		public String rgBeneficiario_condiciones;
		public String cmbMotivo_condiciones;
		public String rgPersona_sustituta;
		public String txtCURP_sustituto;
		public String txtNombre_sustituto;
		public String txtPrimer_apellido_sustituto;
		public String txtSegundo_apellido_sustituto;
		public String cmbId_genero_sustituto;
		public String txtFecha_nacimiento_sustituto;
		public String imgEvidencia_curp_sustituto;
		public String txtNombre_ine_sustituto;
		public String txtPrimer_apellido_ine_sustituto;
		public String txtSegundo_apellido_ine_sustituto;
		public String imgEvidencia_ine_sustituto;
		public String imgEvidencia_formato_sustitucion;
		public String cmbIngreso_mensual_hogar;
		public String cmbCantidad_individual;
		public String rgId_derechohabiente;
		public String cmbNum_personas;
		public String cmbIntegrantes_ingreso_hogar;
		public String cmbNum_mayores;
		public String cmbNum_ninas;
		public String cmbNum_ninos;
		public String cmbNum_menores_jefes;
		public String cmbNum_indigenas;
		public String cmbNum_discapacitados;
		public String cmbId_tipo_vivienda;
		public String cmbId_situacion_vivienda;
		public String rgOtra_vivienda;
		public String imgEvidencia_b4_1;
		public String imgEvidencia_b4_2;
		public String imgEvidencia_b4_3;
		public String imgEvidencia_b4_4;
		public String cmbNum_cuartos;
		public String cmbNum_recamaras;
		public String cmbId_agua;
		public String cmbId_sanitario;
		public String cmbId_cocina;
		public String cmbId_electricidad;
		public String cmbId_techo;
		public String cmbId_piso;
		public String cmbId_pared;
		public String cmbId_tipo_apoyo;
		public String cmbId_uso_mejoramiento;
		public String cmbId_uso_ampliacion;
		public String imgEvidencia_b4a_1;
		public String imgEvidencia_b4a_2;
		public String imgEvidencia_b4a_3;
		public String imgEvidencia_b4a_4;
		public String rgCoincide_ine_curp;
		public String rgCoincide_ine_registro;
		public String rgCoincide_curp_registro;
		public String rgDocumento_propiedad;
		public String imgEvidencia_documento_propiedad_1;
		public String rgComprobante_domicilio;
		public String imgEvidencia_comprobante_domicilio_1;
		public String rgCoincide_domicilio_comprobante;
		public String rgPropietario;
		public String rgAutorizacion_propietario;
		public String imgEvidencia_autorizacion_propietario_1;
		public String imgEvidencia_autorizacion_propietario_2;
		public String imgEvidencia_autorizacion_propietario_3;
		public String imgEvidencia_autorizacion_propietario_4;
		public String imgEvidencia_autorizacion_propietario_5;
		public String imgFirma;
		public String hkCurp;
		public String chkCurp_sustituto;
		public String flag_bloque;
		public String Latitud;
		public String Longitud;
		public String created_at;
		public String created_by;

		/**
		 * RecyclerView.ViewHolder's constructor rejects a null itemView with
		 * IllegalArgumentException, so callers must pass a real View.
		 */
		public UpViewHolder(View itemView) {
			super(itemView);
		}
	}

	/**
	 * The list reference is stored as given, without copying or checking. A null list is accepted
	 * here but makes getItemCount throw NullPointerException the first time RecyclerView asks for
	 * the count.
	 */
	public AdapterPev_c1(List<Consulta> items) {
		this.items = items;
	}

	@Override
	public UpViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return null;
	}

	@Override
	public void onBindViewHolder(UpViewHolder holder, int position) {
	}

	/**
	 * RecyclerView calls this to decide how many positions exist, and the positions it later binds
	 * run from 0 to this value minus one. With three Consulta entries in the list it returns 3, so
	 * positions 0, 1 and 2 are valid. An empty list returns 0 and no position is bound.
	 */
	@Override
	public int getItemCount() {
		return items.size();
	}
}
