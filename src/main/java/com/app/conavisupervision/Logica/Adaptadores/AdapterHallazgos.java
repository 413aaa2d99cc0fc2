/*
 * Lists inspection findings as expandable cards and opens a form for answering (solventar) one
 * finding, with photos, coordinates from GPS, the network or a long press on an offline mapsforge
 * map, and a save through CsSeguimiento. onBindViewHolder paints each card from a Consulta: a
 * colour and button state from its status, and eight section cards hidden when complete or empty.
 * Tapping SOLVENTAR passes the folio and visit type to the Solventar dialog fragment. Solventar's
 * Buscar task loads any stored answer in the background; if one exists the form turns read-only,
 * otherwise saving takes two presses: validate the rows, then pick a location and send.
 */
package com.app.conavisupervision.Logica.Adaptadores;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.conavisupervision.Datos.CsOperacionesLocales;
import com.app.conavisupervision.Datos.CsSeguimiento;
import com.app.conavisupervision.Logica.CsAlertas;
import com.app.conavisupervision.Logica.CsImagen;
import com.app.conavisupervision.Logica.CsPrefUsuario;
import com.app.conavisupervision.Logica.CsSpinner;
import com.app.conavisupervision.Logica.NonFocusingScrollView;
import com.app.conavisupervision.Logica.TouchImageView;
import com.app.conavisupervision.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.mapsforge.core.model.LatLong;
import org.mapsforge.core.model.Point;
import org.mapsforge.map.android.graphics.AndroidBitmap;
import org.mapsforge.map.android.graphics.AndroidGraphicFactory;
import org.mapsforge.map.android.util.AndroidUtil;
import org.mapsforge.map.android.view.MapView;
import org.mapsforge.map.layer.cache.TileCache;
import org.mapsforge.map.layer.overlay.Marker;
import org.mapsforge.map.layer.renderer.TileRendererLayer;
import org.mapsforge.map.reader.MapFile;
import org.mapsforge.map.rendertheme.InternalRenderTheme;

/**
 * Binds a caller-owned list of Consulta rows to card_hallazgo views. The Context is only known
 * once RecyclerView asks for a holder, so the click listeners and dialogs depend on
 * onCreateViewHolder having run first.
 */
public class AdapterHallazgos extends RecyclerView.Adapter<AdapterHallazgos.ConsultaViewHolder> {
    /**
     * Taken from the parent in onCreateViewHolder and stays null until then. The Solventar
     * launcher casts it to FragmentActivity, and the section toggles load drawables through it.
     */
    private Context context;
    private List<Consulta> items;
    /**
     * builder is built lazily by getDialogProgressBar and then reused. DagProgress is rebuilt as a
     * non-cancelable builder on every onCreateViewHolder call.
     */
    AlertDialog.Builder builder, DagProgress;
    /**
     * Both dialogs are created again for each new holder and replace the previous ones. Neither is
     * shown anywhere in this adapter.
     */
    AlertDialog progressDialog, DagP;

    /**
     * Helper instances created with the adapter. In this class only the inner Solventar makes
     * calls like these, and it uses its own instances.
     */
    CsOperacionesLocales CLocal = new CsOperacionesLocales();
    CsSeguimiento CSeg = new CsSeguimiento();
    CsPrefUsuario Url_ = new CsPrefUsuario();
    CsAlertas CAlertas = new CsAlertas();
    /**
     * Overwritten on every bind, so it holds the date of the most recent bind, not the date the
     * adapter was created.
     */
    String fechaActual = "";

    /**
     * Caches one card's views. Besides the header labels there are eight sections, each made of a
     * card CdCn, a toggle icon imgCn and a collapsible body lnCn. The percentage and observation
     * labels fill the bodies.
     */
    public static class ConsultaViewHolder extends RecyclerView.ViewHolder {

        public TextView lblFolio;
        public TextView lblEjFiscal;
        public TextView lblVisita;
        public TextView lblEstado;
        public TextView lblMunicipio;
        public TextView lblNombre;
        public TextView lblCurp;
        public TextView lblObservacionH;
        public TextView lblDetalles;
        public LinearLayout lnDetalles;
        public LinearLayout lnPrincipal;
        public TextView lblSolventar;

        /**
         * Eight percentage and observation label pairs. onBindViewHolder fills them from the
         * Consulta getters with the same suffix (Pre, Dem, Est, Ins, Acb, Cim, Eco, Sus).
         */
        TextView txtPctPre;
        TextView txtPctDem;
        TextView txtPctEst;
        TextView txtPctIns;
        TextView txtPctAcb;
        TextView txtPctCim;
        TextView txtPctEco;
        TextView txtPctSus;
        TextView txtObsPre;
        TextView txtObsDem;
        TextView txtObsEst;
        TextView txtObsIns;
        TextView txtObsAcb;
        TextView txtObsCim;
        TextView txtObsEco;
        TextView txtObsSus;

        ImageView imgC1;
        ImageView imgC2;
        ImageView imgC3;
        ImageView imgC4;
        ImageView imgC5;
        ImageView imgC6;
        ImageView imgC7;
        ImageView imgC8;

        LinearLayout lnC1;
        LinearLayout lnC2;
        LinearLayout lnC3;
        LinearLayout lnC4;
        LinearLayout lnC5;
        LinearLayout lnC6;
        LinearLayout lnC7;
        LinearLayout lnC8;

        CardView CdC1;
        CardView CdC2;
        CardView CdC3;
        CardView CdC4;
        CardView CdC5;
        CardView CdC6;
        CardView CdC7;
        CardView CdC8;

        /**
         * All lookups happen once per inflated card_hallazgo view and are reused on every rebind.
         * An id missing from the layout leaves its field null, and the first bind that touches it
         * throws.
         */
        public ConsultaViewHolder(View v) {
            super(v);

            lblFolio = v.findViewById(R.id.lblFolio);
            lblEjFiscal = v.findViewById(R.id.lblEjFiscal);
            lblVisita = v.findViewById(R.id.lblVisita);
            lblEstado = v.findViewById(R.id.lblEstado);
            lblMunicipio = v.findViewById(R.id.lblMunicipio);
            lblNombre = v.findViewById(R.id.lblNombre);
            lblCurp = v.findViewById(R.id.lblCurp);
            lblObservacionH = v.findViewById(R.id.lblObservacionH);
            lblDetalles = v.findViewById(R.id.lblDetalles);
            lnDetalles = v.findViewById(R.id.lnDetalles);
            lnPrincipal = v.findViewById(R.id.lnPrincipal);
            lblSolventar = v.findViewById(R.id.lblSolventar);

            imgC1 = v.findViewById(R.id.imgC1);
            imgC2 = v.findViewById(R.id.imgC2);
            imgC3 = v.findViewById(R.id.imgC3);
            imgC4 = v.findViewById(R.id.imgC4);
            imgC5 = v.findViewById(R.id.imgC5);
            imgC6 = v.findViewById(R.id.imgC6);
            imgC7 = v.findViewById(R.id.imgC7);
            imgC8 = v.findViewById(R.id.imgC8);

            lnC1 = v.findViewById(R.id.lnC1);
            lnC2 = v.findViewById(R.id.lnC2);
            lnC3 = v.findViewById(R.id.lnC3);
            lnC4 = v.findViewById(R.id.lnC4);
            lnC5 = v.findViewById(R.id.lnC5);
            lnC6 = v.findViewById(R.id.lnC6);
            lnC7 = v.findViewById(R.id.lnC7);
            lnC8 = v.findViewById(R.id.lnC8);

            txtPctPre = v.findViewById(R.id.txtPctPre);
            txtPctDem = v.findViewById(R.id.txtPctDem);
            txtPctEst = v.findViewById(R.id.txtPctEst);
            txtPctIns = v.findViewById(R.id.txtPctIns);
            txtPctAcb = v.findViewById(R.id.txtPctAcb);
            txtPctCim = v.findViewById(R.id.txtPctCim);
            txtPctEco = v.findViewById(R.id.txtPctEco);
            txtPctSus = v.findViewById(R.id.txtPctSus);
            txtObsPre = v.findViewById(R.id.txtObsPre);
            txtObsDem = v.findViewById(R.id.txtObsDem);
            txtObsEst = v.findViewById(R.id.txtObsEst);
            txtObsIns = v.findViewById(R.id.txtObsIns);
            txtObsAcb = v.findViewById(R.id.txtObsAcb);
            txtObsCim = v.findViewById(R.id.txtObsCim);
            txtObsEco = v.findViewById(R.id.txtObsEco);
            txtObsSus = v.findViewById(R.id.txtObsSus);

            CdC1 = v.findViewById(R.id.CdC1);
            CdC2 = v.findViewById(R.id.CdC2);
            CdC3 = v.findViewById(R.id.CdC3);
            CdC4 = v.findViewById(R.id.CdC4);
            CdC5 = v.findViewById(R.id.CdC5);
            CdC6 = v.findViewById(R.id.CdC6);
            CdC7 = v.findViewById(R.id.CdC7);
            CdC8 = v.findViewById(R.id.CdC8);
        }
    }

    /**
     * Immutable carrier for one finding's display strings. The bind logic compares several fields
     * with equals, so status and every percentage and observation field must be non-null.
     */
    public static class Consulta {
        private String lblFolio;
        private String lblEjFiscal;
        private String lblVisita;
        private String lblEstado;
        private String lblMunicipio;
        private String lblNombre;
        private String lblCurp;
        private String lblObservacionH;
        private String folio;
        /**
         * Compared with exactly "99", "0" and "1" in onBindViewHolder. Any other value leaves the
         * card's colour and button as a previous bind left them.
         */
        private String status;
        /**
         * Percentages are kept as text and compared literally with "100". A value such as "100.0"
         * therefore does not count as complete, and its section stays visible if it has an
         * observation.
         */
        private String txtPctPre;
        private String txtPctDem;
        private String txtPctEst;
        private String txtPctIns;
        private String txtPctAcb;
        private String txtPctCim;
        private String txtPctEco;
        private String txtPctSus;
        private String txtObsPre;
        private String txtObsDem;
        private String txtObsEst;
        private String txtObsIns;
        private String txtObsAcb;
        private String txtObsCim;
        private String txtObsEco;
        private String txtObsSus;

        /**
         * Twenty-six positional String parameters of one type. Swapping two arguments still
         * compiles, so the call order must follow the field order: eight labels, folio, status,
         * eight percentages, then eight observations.
         */
        public Consulta(String lblFolio, String lblEjFiscal, String lblVisita, String lblEstado, String lblMunicipio,
                        String lblNombre, String lblCurp, String lblObservacionH, String folio, String status, String txtPctPre,
                        String txtPctDem, String txtPctEst, String txtPctIns, String txtPctAcb, String txtPctCim,
                        String txtPctEco, String txtPctSus, String txtObsPre, String txtObsDem, String txtObsEst,
                        String txtObsIns, String txtObsAcb, String txtObsCim, String txtObsEco, String txtObsSus) {
            this.lblFolio = lblFolio;
            this.lblEjFiscal = lblEjFiscal;
            this.lblVisita = lblVisita;
            this.lblEstado = lblEstado;
            this.lblMunicipio = lblMunicipio;
            this.lblNombre = lblNombre;
            this.lblCurp = lblCurp;
            this.lblObservacionH = lblObservacionH;
            this.folio = folio;
            this.status = status;
            this.txtPctPre = txtPctPre;
            this.txtPctDem = txtPctDem;
            this.txtPctEst = txtPctEst;
            this.txtPctIns = txtPctIns;
            this.txtPctAcb = txtPctAcb;
            this.txtPctCim = txtPctCim;
            this.txtPctEco = txtPctEco;
            this.txtPctSus = txtPctSus;
            this.txtObsPre = txtObsPre;
            this.txtObsDem = txtObsDem;
            this.txtObsEst = txtObsEst;
            this.txtObsIns = txtObsIns;
            this.txtObsAcb = txtObsAcb;
            this.txtObsCim = txtObsCim;
            this.txtObsEco = txtObsEco;
            this.txtObsSus = txtObsSus;
        }

        public String getlblFolio() {
            return lblFolio;
        }

        public String getlblEjFiscal() {
            return lblEjFiscal;
        }

        public String getlblVisita() {
            return lblVisita;
        }

        public String getlblEstado() {
            return lblEstado;
        }

        public String getlblMunicipio() {
            return lblMunicipio;
        }

        public String getlblNombre() {
            return lblNombre;
        }

        public String getlblCurp() {
            return lblCurp;
        }

        public String getlblObservacionH() {
            return lblObservacionH;
        }

        public String getfolio() {
            return folio;
        }

        public String getStatus() {
            return status;
        }

        public String gettxtPctPre() {
            return txtPctPre;
        }

        public String gettxtPctDem() {
            return txtPctDem;
        }

        public String gettxtPctEst() {
            return txtPctEst;
        }

        public String gettxtPctIns() {
            return txtPctIns;
        }

        public String gettxtPctAcb() {
            return txtPctAcb;
        }

        public String gettxtPctCim() {
            return txtPctCim;
        }

        public String gettxtPctEco() {
            return txtPctEco;
        }

        public String gettxtPctSus() {
            return txtPctSus;
        }

        public String gettxtObsPre() {
            return txtObsPre;
        }

        public String gettxtObsDem() {
            return txtObsDem;
        }

        public String gettxtObsEst() {
            return txtObsEst;
        }

        public String gettxtObsIns() {
            return txtObsIns;
        }

        public String gettxtObsAcb() {
            return txtObsAcb;
        }

        public String gettxtObsCim() {
            return txtObsCim;
        }

        public String gettxtObsEco() {
            return txtObsEco;
        }

        public String gettxtObsSus() {
            return txtObsSus;
        }
    }

    /**
     * Keeps the caller's list by reference. getItemCount reads its size live, so a caller that
     * changes the list must also notify the adapter.
     */
    public AdapterHallazgos(List<Consulta> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ConsultaViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the item view itself; passing the
        // parent only supplies layout parameters.
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.card_hallazgo, viewGroup, false);

        // Every item inflated into the same RecyclerView has the same context, so each call
        // overwrites the field with an equal value.
        context = viewGroup.getContext();

        // The builder is non-cancelable, so a dialog from it cannot be closed with back or an
        // outside tap.
        DagProgress = new AlertDialog.Builder(context);
        DagProgress.setCancelable(false);
        DagP = DagProgress.create();
        // The builder is cached after the first call, so this title is fixed when the first holder
        // is created; later titles passed in are ignored.
        progressDialog = getDialogProgressBar("ESPERE UN MOMENTO...").create();

        final ConsultaViewHolder viewHolder = new ConsultaViewHolder(v);
        context = viewGroup.getContext();
        return viewHolder;
    }

    //CARGAR LOS DATOS EN LA VARIABLE Y EN EL LABEL CORRESPONDIENTE
    @Override
    public void onBindViewHolder(final ConsultaViewHolder viewHolder, final int i) {


        Date nDateTime = new Date();
        // fechaActual is the device's own current date as yyyy-MM-dd.
        fechaActual = new SimpleDateFormat("yyyy-MM-dd").format(nDateTime);

        // Status decides the card state. "99" gives a grey card with SOLVENTAR enabled, "0" a
        // yellow RECIBIDO and "1" a green VALIDADO, both disabled. Because holders are recycled,
        // an unknown status keeps whatever the holder showed for its last row.
        if (items.get(i).getStatus().equals("99")) {
            viewHolder.lnPrincipal.setBackgroundColor(Color.parseColor("#CCD1D1D1"));
            viewHolder.lblSolventar.setText("SOLVENTAR");
            viewHolder.lblSolventar.setEnabled(true);
        } else if (items.get(i).getStatus().equals("0")) {
            viewHolder.lnPrincipal.setBackgroundColor(Color.parseColor("#faebcc"));
            viewHolder.lblSolventar.setText("RECIBIDO");
            viewHolder.lblSolventar.setEnabled(false);
        } else if (items.get(i).getStatus().equals("1")) {
            viewHolder.lnPrincipal.setBackgroundColor(Color.parseColor("#dff0d8"));
            viewHolder.lblSolventar.setText("VALIDADO");
            viewHolder.lblSolventar.setEnabled(false);
        }

        // A section card is hidden when its percentage is exactly "100" or its observation is
        // empty. For example, "100" with "x" is hidden, "80" with "" is hidden, and "80" with "x"
        // is shown. Cards map out of numeric order: Pre→CdC2, Dem→CdC3, Est→CdC8, Ins→CdC5,
        // Acb→CdC1, Cim→CdC6, Eco→CdC4, Sus→CdC7.
        if (items.get(i).gettxtPctPre().equals("100") || items.get(i).gettxtObsPre().equals("")) {
            viewHolder.CdC2.setVisibility(View.GONE);
        } else {
            viewHolder.CdC2.setVisibility(View.VISIBLE);
        }
        if (items.get(i).gettxtPctDem().equals("100") || items.get(i).gettxtObsDem().equals("")) {
            viewHolder.CdC3.setVisibility(View.GONE);
        } else {
            viewHolder.CdC3.setVisibility(View.VISIBLE);
        }
        if (items.get(i).gettxtPctEst().equals("100") || items.get(i).gettxtObsEst().equals("")) {
            viewHolder.CdC8.setVisibility(View.GONE);
        } else {
            viewHolder.CdC8.setVisibility(View.VISIBLE);
        }
        if (items.get(i).gettxtPctIns().equals("100") || items.get(i).gettxtObsIns().equals("")) {
            viewHolder.CdC5.setVisibility(View.GONE);
        } else {
            viewHolder.CdC5.setVisibility(View.VISIBLE);
        }
        if (items.get(i).gettxtPctAcb().equals("100") || items.get(i).gettxtObsAcb().equals("")) {
            viewHolder.CdC1.setVisibility(View.GONE);
        } else {
            viewHolder.CdC1.setVisibility(View.VISIBLE);
        }
        if (items.get(i).gettxtPctCim().equals("100") || items.get(i).gettxtObsCim().equals("")) {
            viewHolder.CdC6.setVisibility(View.GONE);
        } else {
            viewHolder.CdC6.setVisibility(View.VISIBLE);
        }
        if (items.get(i).gettxtPctEco().equals("100") || items.get(i).gettxtObsEco().equals("")) {
            viewHolder.CdC4.setVisibility(View.GONE);
        } else {
            viewHolder.CdC4.setVisibility(View.VISIBLE);
        }
        if (items.get(i).gettxtPctSus().equals("100") || items.get(i).gettxtObsSus().equals("")) {
            viewHolder.CdC7.setVisibility(View.GONE);
        } else {
            viewHolder.CdC7.setVisibility(View.VISIBLE);
        }

        // TextView shows a null string as empty text, so null header fields simply blank their
        // labels.
        viewHolder.lblFolio.setText(items.get(i).getlblFolio());
        viewHolder.lblEjFiscal.setText(items.get(i).getlblEjFiscal());
        viewHolder.lblVisita.setText(items.get(i).getlblVisita());
        viewHolder.lblEstado.setText(items.get(i).getlblEstado());
        viewHolder.lblMunicipio.setText(items.get(i).getlblMunicipio());
        viewHolder.lblNombre.setText(items.get(i).getlblNombre());
        viewHolder.lblCurp.setText(items.get(i).getlblCurp());
        viewHolder.lblObservacionH.setText(items.get(i).getlblObservacionH());

        viewHolder.txtPctPre.setText(items.get(i).gettxtPctPre());
        viewHolder.txtPctDem.setText(items.get(i).gettxtPctDem());
        viewHolder.txtPctEst.setText(items.get(i).gettxtPctEst());
        viewHolder.txtPctIns.setText(items.get(i).gettxtPctIns());
        viewHolder.txtPctAcb.setText(items.get(i).gettxtPctAcb());
        viewHolder.txtPctCim.setText(items.get(i).gettxtPctCim());
        viewHolder.txtPctEco.setText(items.get(i).gettxtPctEco());
        viewHolder.txtPctSus.setText(items.get(i).gettxtPctSus());
        viewHolder.txtObsPre.setText(items.get(i).gettxtObsPre());
        viewHolder.txtObsDem.setText(items.get(i).gettxtObsDem());
        viewHolder.txtObsEst.setText(items.get(i).gettxtObsEst());
        viewHolder.txtObsIns.setText(items.get(i).gettxtObsIns());
        viewHolder.txtObsAcb.setText(items.get(i).gettxtObsAcb());
        viewHolder.txtObsCim.setText(items.get(i).gettxtObsCim());
        viewHolder.txtObsEco.setText(items.get(i).gettxtObsEco());
        viewHolder.txtObsSus.setText(items.get(i).gettxtObsSus());

        // Each bind installs a new listener, which replaces the one from the holder's previous
        // row. The toggle reads its own label: "VER DETALLE" expands the details, any other text
        // collapses them.
        viewHolder.lblDetalles.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (viewHolder.lblDetalles.getText().equals("VER DETALLE")) {
                    viewHolder.lblDetalles.setText("OCULTAR DETALLE");
                    viewHolder.lnDetalles.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.lblDetalles.setText("VER DETALLE");
                    viewHolder.lnDetalles.setVisibility(View.GONE);
                }
            }
        });

        // The click reads items.get(i) when it happens, using the position captured at bind time.
        // If the list changes without a rebind, it can open a different row's folio.
        viewHolder.lblSolventar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Solventar newFragment = new Solventar();
                Bundle args = new Bundle();
                // The keys "folio" and "tipo_visita" must match the ones Solventar.onCreate reads.
                // The visit label is passed as the visit type.
                args.putString("folio", items.get(i).getfolio());
                args.putString("tipo_visita", items.get(i).getlblVisita());
                newFragment.setArguments(args);
                newFragment.setCancelable(false);
                // Requires the adapter's context to be a FragmentActivity, otherwise the cast
                // throws. setCancelable(false) means only the dialog's own buttons can close it.
                newFragment.show(((FragmentActivity) context).getSupportFragmentManager(), "YourDialog");
            }
        });

        // Section toggle. The body's current visibility decides the new state, and the icon
        // follows it: colapse_c while open, expand_c while closed. The other seven toggles below
        // repeat this with their own icon and body.
        viewHolder.imgC1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (viewHolder.lnC1.getVisibility() == View.GONE) {
                    viewHolder.imgC1.setImageDrawable(context.getResources().getDrawable(R.drawable.colapse_c));
                    viewHolder.lnC1.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.imgC1.setImageDrawable(context.getResources().getDrawable(R.drawable.expand_c));
                    viewHolder.lnC1.setVisibility(View.GONE);
                }
            }
        });
        viewHolder.imgC2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (viewHolder.lnC2.getVisibility() == View.GONE) {
                    viewHolder.imgC2.setImageDrawable(context.getResources().getDrawable(R.drawable.colapse_c));
                    viewHolder.lnC2.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.imgC2.setImageDrawable(context.getResources().getDrawable(R.drawable.expand_c));
                    viewHolder.lnC2.setVisibility(View.GONE);
                }
            }
        });
        viewHolder.imgC3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (viewHolder.lnC3.getVisibility() == View.GONE) {
                    viewHolder.imgC3.setImageDrawable(context.getResources().getDrawable(R.drawable.colapse_c));
                    viewHolder.lnC3.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.imgC3.setImageDrawable(context.getResources().getDrawable(R.drawable.expand_c));
                    viewHolder.lnC3.setVisibility(View.GONE);
                }
            }
        });
        viewHolder.imgC4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (viewHolder.lnC4.getVisibility() == View.GONE) {
                    viewHolder.imgC4.setImageDrawable(context.getResources().getDrawable(R.drawable.colapse_c));
                    viewHolder.lnC4.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.imgC4.setImageDrawable(context.getResources().getDrawable(R.drawable.expand_c));
                    viewHolder.lnC4.setVisibility(View.GONE);
                }
            }
        });
        viewHolder.imgC5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (viewHolder.lnC5.getVisibility() == View.GONE) {
                    viewHolder.imgC5.setImageDrawable(context.getResources().getDrawable(R.drawable.colapse_c));
                    viewHolder.lnC5.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.imgC5.setImageDrawable(context.getResources().getDrawable(R.drawable.expand_c));
                    viewHolder.lnC5.setVisibility(View.GONE);
                }
            }
        });
        viewHolder.imgC6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (viewHolder.lnC6.getVisibility() == View.GONE) {
                    viewHolder.imgC6.setImageDrawable(context.getResources().getDrawable(R.drawable.colapse_c));
                    viewHolder.lnC6.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.imgC6.setImageDrawable(context.getResources().getDrawable(R.drawable.expand_c));
                    viewHolder.lnC6.setVisibility(View.GONE);
                }
            }
        });
        viewHolder.imgC7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (viewHolder.lnC7.getVisibility() == View.GONE) {
                    viewHolder.imgC7.setImageDrawable(context.getResources().getDrawable(R.drawable.colapse_c));
                    viewHolder.lnC7.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.imgC7.setImageDrawable(context.getResources().getDrawable(R.drawable.expand_c));
                    viewHolder.lnC7.setVisibility(View.GONE);
                }
            }
        });
        // imgC8 opens lnC8 inside CdC8, which is the card for the Est fields, not the eighth field
        // in order.
        viewHolder.imgC8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (viewHolder.lnC8.getVisibility() == View.GONE) {
                    viewHolder.imgC8.setImageDrawable(context.getResources().getDrawable(R.drawable.colapse_c));
                    viewHolder.lnC8.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.imgC8.setImageDrawable(context.getResources().getDrawable(R.drawable.expand_c));
                    viewHolder.lnC8.setVisibility(View.GONE);
                }
            }
        });

    }


    //Diálogo cargado
    public AlertDialog.Builder getDialogProgressBar(String title) {

        // Built once and returned on every later call. The only content is an indeterminate
        // ProgressBar set as the dialog view.
        if (builder == null) {
            builder = new AlertDialog.Builder(context);
            builder.setTitle(title);
            final ProgressBar progressBar = new ProgressBar(context);
            // WRAP_CONTENT in both directions keeps the spinner at its natural size inside the
            // dialog.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            progressBar.setLayoutParams(lp);
            builder.setView(progressBar);
        }
        return builder;

    }

    //DIÁLOGO EMERGENTE PARA SOLVENTAR LOS HALLAZGOS
    public static class Solventar extends DialogFragment {

        /**
         * Log tag used by map(). The enclosing dialog runs a form of six rows (type spinner,
         * observation, photo) that switches with a map page, and it loads any stored answer for
         * the folio and visit type on opening.
         */
        public static final String TAG = "NewActivity";
        /**
         * Offline mapsforge file name, resolved inside the app's external files directory when
         * map() builds its tile layer.
         */
        private static final String MAP_FILE = "mexico.map";

        /**
         * Found in init. It needs AndroidGraphicFactory initialised before layers are added, which
         * map() does on every call.
         */
        private MapView mapView;

        TextView lblLat, lblLon;
        LinearLayout lnHallazgo, lnMap, solv2, solv3, solv4, solv5, solv6, part;
        NonFocusingScrollView mainScrollView;

        /**
         * Starting coordinates for map(). Only ObtenerCoord overwrites them; the GPS listener and
         * long presses write the labels instead.
         */
        Double longitude = -99.125336;
        Double latitude = 19.324935;

        Spinner cboTipo1, cboTipo2, cboTipo3, cboTipo4, cboTipo5, cboTipo6;
        EditText txtObs1, txtObs2, txtObs3, txtObs4, txtObs5, txtObs6;
        ImageView imgT1, imgV1, imgT2, imgV2, imgT3, imgV3, imgT4, imgV4, imgT5, imgV5, imgT6, imgV6, imgAdd, imgDel;
        Button btnSalir, btnGuardar, btnGps, btnNtw;
        /**
         * folio and tipo_visita come from the fragment arguments. They stay null if the fragment
         * was created without arguments.
         */
        String fechaActual = "", folio, tipo_visita;
        /**
         * Flat list from CsSeguimiento.ConsultaHallazgos_res. Row n (1–6) uses index 3n for its
         * type, 3n+1 for its observation and 3n+2 for its photo; row 4, for example, uses 12, 13
         * and 14.
         */
        ArrayList<String> itemsBusqueda = null;


        /**
         * Static, so it is shared by every Solventar instance. map() moves it only when it is
         * already a layer of the current mapView; otherwise it replaces it.
         */
        static Marker marker;
        View view;

        /**
         * Set in onCreateDialog and used by the GPS button, isLocationEnabled and onDestroy. All
         * of these run after the dialog has been created.
         */
        LocationManager locationManager;

        /**
         * Decoded on Buscar's background thread by setImage, then pushed into the preview
         * ImageViews in onPostExecute.
         */
        Bitmap Imagen1, Imagen2, Imagen3, Imagen4, Imagen5, Imagen6;
        CsImagen img = new CsImagen();
        CsAlertas CAlertas = new CsAlertas();
        CsSpinner CCatalogos = new CsSpinner();
        CsSeguimiento CSeguimiento = new CsSeguimiento();



        /**
         * fotoCons is the slot (1–6) of the pending camera request and doubles as its request
         * code. partidas counts the visible rows and starts at 1 because row 1 is always shown.
         */
        Integer fotoCons = 1, fotoid = 0, partidas = 1;
        /**
         * RutaAbsoluta is the file the camera writes. Each hfotoN holds the Base64 photo for row
         * N, and "A" means no photo yet, which validarCampos treats as missing.
         */
        String RutaAbsoluta = "", hfoto1 = "A", hfoto2 = "A", hfoto3 = "A", hfoto4 = "A", hfoto5 = "A", hfoto6 = "A";


        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            // Missing keys default to an empty string. Without an argument Bundle, both fields
            // stay null and are passed as null to the lookup in Buscar.
            if (getArguments() != null) {
                folio = getArguments().getString("folio", "");
                tipo_visita = getArguments().getString("tipo_visita", "");
            }
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            super.onCreateDialog(savedInstanceState);
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            // The layout must be inflated before init, because init looks up every control inside
            // this view.
            view = getActivity().getLayoutInflater().inflate(R.layout.dialog_solventar, null);
            builder.setView(view);

            Date nDateTime1 = new Date();
            fechaActual = new SimpleDateFormat("yyyy-MM-dd").format(nDateTime1);
            // init also starts the Buscar task, so the stored-record lookup begins while the
            // dialog is still being built.
            init();

            // Assigned after init, which is fine because the methods that use it only run later,
            // on a click or a resume.
            locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);

            //PERMITE MOVER EL MAPA SIN QUE SE BLOQUEE EL SCROLL VIEW
            mapView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // The touch listener keeps the scroll view from taking map gestures: DOWN and
                    // MOVE block interception and return false, so the MapView still handles them,
                    // and UP lifts the block.
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            // Disallow ScrollView to intercept touch events.
                            mainScrollView.requestDisallowInterceptTouchEvent(true);
                            return false;

                        case MotionEvent.ACTION_UP:
                            // Allow ScrollView to intercept touch events.
                            mainScrollView.requestDisallowInterceptTouchEvent(false);
                            // Returning true on UP consumes it, so the MapView does not receive
                            // the final up event through its own handler.
                            return true;

                        case MotionEvent.ACTION_MOVE:
                            mainScrollView.requestDisallowInterceptTouchEvent(true);
                            return false;

                        // Other actions, such as CANCEL, are consumed without changing the
                        // interception flag.
                        default:
                            return true;
                    }
                }
            });

            return builder.create();
        }

        //INICIALIZADOR DE CONTROLES
        public void init() {
            // Every control is looked up in the dialog's inflated view, which onCreateDialog
            // assigns before calling init.
            mainScrollView = (NonFocusingScrollView) view.findViewById(R.id.mainScrollView);
            cboTipo1 = view.findViewById(R.id.cboTipo1);
            cboTipo2 = view.findViewById(R.id.cboTipo2);
            cboTipo3 = view.findViewById(R.id.cboTipo3);
            cboTipo4 = view.findViewById(R.id.cboTipo4);
            cboTipo5 = view.findViewById(R.id.cboTipo5);
            cboTipo6 = view.findViewById(R.id.cboTipo6);
            txtObs1 = view.findViewById(R.id.txtObs1);
            txtObs2 = view.findViewById(R.id.txtObs2);
            txtObs3 = view.findViewById(R.id.txtObs3);
            txtObs4 = view.findViewById(R.id.txtObs4);
            txtObs5 = view.findViewById(R.id.txtObs5);
            txtObs6 = view.findViewById(R.id.txtObs6);
            imgT1 = view.findViewById(R.id.imgT1);
            imgV1 = view.findViewById(R.id.imgV1);
            imgT2 = view.findViewById(R.id.imgT2);
            imgV2 = view.findViewById(R.id.imgV2);
            imgT3 = view.findViewById(R.id.imgT3);
            imgV3 = view.findViewById(R.id.imgV3);
            imgT4 = view.findViewById(R.id.imgT4);
            imgV4 = view.findViewById(R.id.imgV4);
            imgT5 = view.findViewById(R.id.imgT5);
            imgV5 = view.findViewById(R.id.imgV5);
            imgT6 = view.findViewById(R.id.imgT6);
            imgV6 = view.findViewById(R.id.imgV6);
            imgAdd = view.findViewById(R.id.imgAdd);
            imgDel = view.findViewById(R.id.imgDel);
            solv2 = view.findViewById(R.id.solv2);
            solv3 = view.findViewById(R.id.solv3);
            solv4 = view.findViewById(R.id.solv4);
            solv5 = view.findViewById(R.id.solv5);
            solv6 = view.findViewById(R.id.solv6);
            part = view.findViewById(R.id.part);

            lnHallazgo = view.findViewById(R.id.lnHallazgo);
            lnMap = view.findViewById(R.id.lnMap);

            btnGuardar = view.findViewById(R.id.btnGuardar);
            btnSalir = view.findViewById(R.id.btnSalir);

            mapView = (MapView) view.findViewById(R.id.mapView);

            lblLat = view.findViewById(R.id.lblLat);
            lblLon = view.findViewById(R.id.lblLon);

            btnGps = view.findViewById(R.id.btnGps);
            btnNtw = view.findViewById(R.id.btnNtw);

            // Order matters: listeners first, then placeholder spinner adapters, then Buscar,
            // whose onPostExecute replaces those adapters with ones built from the stored values.
            imagenes();
            LlenarSpinner();
            botones();
            // Runs ObtenerDatos off the UI thread. Its results reach the controls only in
            // onPostExecute, or through disable posted to the UI thread.
            new Buscar().execute();
        }

        //BOTONES DE FOTOS DE CAMARA
        public void imagenes() {
            // Each camera button passes its row number. That number becomes both fotoCons and the
            // request code checked in onActivityResult.
            imgT1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    tomarFoto(1, "hallazgo");
                }
            });
            imgT2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    tomarFoto(2, "hallazgo");
                }
            });
            imgT3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    tomarFoto(3, "hallazgo");
                }
            });
            imgT4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    tomarFoto(4, "hallazgo");
                }
            });
            imgT5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    tomarFoto(5, "hallazgo");
                }
            });
            imgT6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    tomarFoto(6, "hallazgo");
                }
            });

            // Preview taps open a zoomable copy of that row's current image, or show an alert when
            // the row has no bitmap.
            imgV1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ver_actual(1);
                }
            });
            imgV2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ver_actual(2);
                }
            });
            imgV3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ver_actual(3);
                }
            });
            imgV4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ver_actual(4);
                }
            });
            imgV5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ver_actual(5);
                }
            });
            imgV6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ver_actual(6);
                }
            });

            //MOSTRADO DE PARTIDAS DINAMICO
            imgAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // partidas is incremented before the switch. Starting from 1, the first tap
                    // makes it 2, showing row 2 and the remove button; the fifth tap reaches 6 and
                    // hides the add button, so it cannot go past 6.
                    partidas++;
                    switch (partidas) {
                        case 2:
                            solv2.setVisibility(View.VISIBLE);
                            imgDel.setVisibility(View.VISIBLE);
                            break;
                        case 3:
                            solv3.setVisibility(View.VISIBLE);
                            break;
                        case 4:
                            solv4.setVisibility(View.VISIBLE);
                            break;
                        case 5:
                            solv5.setVisibility(View.VISIBLE);
                            break;
                        case 6:
                            solv6.setVisibility(View.VISIBLE);
                            imgAdd.setVisibility(View.GONE);
                            break;
                    }
                }
            });

            //OCULTAR PARTIDAS DINAMICO
            imgDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // A click at 1 matches no case, so the count never drops below 1. A hidden row
                    // is emptied, so it is saved blank and stays hidden on reload.
                    switch (partidas) {
                        // Removing row 2 brings the count back to 1, so the remove button is
                        // hidden again.
                        case 2:
                            solv2.setVisibility(View.GONE);
                            cboTipo2.setSelection(0);
                            txtObs2.setText("");
                            imgV2.setImageDrawable(null);
                            hfoto2 = "A";
                            partidas--;
                            imgDel.setVisibility(View.GONE);
                            break;
                        case 3:
                            solv3.setVisibility(View.GONE);
                            cboTipo3.setSelection(0);
                            txtObs3.setText("");
                            imgV3.setImageDrawable(null);
                            hfoto3 = "A";
                            partidas--;
                            break;
                        case 4:
                            solv4.setVisibility(View.GONE);
                            cboTipo4.setSelection(0);
                            txtObs4.setText("");
                            imgV4.setImageDrawable(null);
                            hfoto4 = "A";
                            partidas--;
                            break;
                        case 5:
                            solv5.setVisibility(View.GONE);
                            cboTipo5.setSelection(0);
                            txtObs5.setText("");
                            imgV5.setImageDrawable(null);
                            hfoto5 = "A";
                            partidas--;
                            break;
                        case 6:
                            solv6.setVisibility(View.GONE);
                            cboTipo6.setSelection(0);
                            txtObs6.setText("");
                            imgV6.setImageDrawable(null);
                            hfoto6 = "A";
                            // Going back from 6 rows to 5 brings back the add button that was
                            // hidden on reaching 6.
                            imgAdd.setVisibility(View.VISIBLE);
                            partidas--;
                            break;
                    }
                }
            });
        }

        //BOTONES DE GEOLOCALIZACION CON MAPAS
        public void botones() {
            //GPS NATIVO
            btnGps.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // If neither fine nor coarse location is granted, the click ends here and
                        // does not even reposition the map.
                        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                                ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                        // Asks for GPS fixes at most every 2000 ms and every 10 m. Each fix goes
                        // to locationListenerGPS, which fills the coordinate labels.
                        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 2000, 10, locationListenerGPS);
                        // Shows a settings prompt when the GPS provider is off. The update request
                        // above still stays registered.
                        isLocationEnabled();
                    } catch (Exception ex) {
                        CAlertas.alertas(getActivity(), "ERROR AL OBTENER LA GEOREFERENCIA", R.drawable.linear_alert);
                    }
                    // Centres on the latitude and longitude fields, which the GPS listener never
                    // writes. Right after this tap the map shows the defaults or the last network
                    // result, until a fix arrives and moves it.
                    map(latitude, longitude);
                }
            });

            //RED
            btnNtw.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Uses the network provider's last known location. If it is null, the
                        // NullPointerException lands in the catch here and shows the error alert.
                        ObtenerCoord("2");
                    } catch (Exception ex) {
                        CAlertas.alertas(getActivity(), "ERROR AL OBTENER LA GEOREFERENCIA", R.drawable.linear_alert);
                    }
                    map(latitude, longitude);
                }
            });

            //GUARDAR RESULTADOS
            btnGuardar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //VALIDAR CADA CASILLA SELECCIONADA SEA DIFERENTE A VACIO
                    String SP1, SP2, SP3, SP4, SP5, SP6;
                    // The placeholder "--SELECCIONA--" becomes an empty string, so an unchosen
                    // spinner is sent as "" rather than as the prompt text.
                    SP1 = cboTipo1.getSelectedItem().toString().equals("--SELECCIONA--") ? "" : cboTipo1.getSelectedItem().toString();
                    SP2 = cboTipo2.getSelectedItem().toString().equals("--SELECCIONA--") ? "" : cboTipo2.getSelectedItem().toString();
                    SP3 = cboTipo3.getSelectedItem().toString().equals("--SELECCIONA--") ? "" : cboTipo3.getSelectedItem().toString();
                    SP4 = cboTipo4.getSelectedItem().toString().equals("--SELECCIONA--") ? "" : cboTipo4.getSelectedItem().toString();
                    SP5 = cboTipo5.getSelectedItem().toString().equals("--SELECCIONA--") ? "" : cboTipo5.getSelectedItem().toString();
                    SP6 = cboTipo6.getSelectedItem().toString().equals("--SELECCIONA--") ? "" : cboTipo6.getSelectedItem().toString();

                    // Saving takes two presses. The first, with the map hidden, checks the rows
                    // and switches to the map page; the second, on the map page, needs coordinates
                    // and then sends.
                    if (validarCampos()) {
                        if (lnMap.getVisibility() == View.VISIBLE) {

                            // "-" is the placeholder the labels show before any fix, so saving
                            // waits until GPS, the network or a long press has written real
                            // values.
                            if (lblLat.getText().toString().equals("-") || lblLon.getText().toString().equals("-")) {
                                CAlertas.alertas(getActivity(), "DEBES GENERAR LA GEOLOCALIZACIÓN PARA GUARDAR LOS CAMPOS", R.drawable.linear_alert_i);
                            } else {
                                // All six rows are sent whatever partidas says. Rows left
                                // untouched or removed go with their type, observation text and
                                // "A" for the photo.
                                if (CSeguimiento.SincronizarHallazgos_res(getActivity(), folio, tipo_visita, fechaActual, SP1, txtObs1.getText().toString(), hfoto1, SP2, txtObs2.getText().toString(), hfoto2, SP3, txtObs3.getText().toString(), hfoto3,
                                        SP4, txtObs4.getText().toString(), hfoto4, SP5, txtObs5.getText().toString(), hfoto5, SP6, txtObs6.getText().toString(), hfoto6, "0", lblLat.getText().toString(), lblLon.getText().toString())) {
                                    CAlertas.alertas(getActivity(), "DATOS GUARDADOS CORRECTAMENTE", R.drawable.linear_alert_s);
                                    // The dialog closes only after
                                    // CSeguimiento.SincronizarHallazgos_res reports success; on
                                    // failure the form stays open for another try.
                                    getDialog().dismiss();
                                } else {
                                    CAlertas.alertas(getActivity(), "OCURRIÓ UN ERROR AL GUARDAR LOS DATOS", R.drawable.linear_alert);
                                }
                            }
                        } else {
                            // Switching to the map page relabels the buttons, and btnSalir uses
                            // those labels and the visibility of lnMap to decide what going back
                            // means.
                            lnMap.setVisibility(View.VISIBLE);
                            lnHallazgo.setVisibility(View.GONE);
                            btnGuardar.setText("GUARDAR");
                            btnSalir.setText("ATRAS");
                        }
                    } else {
                        CAlertas.alertas(getActivity(), "FALTAN CAMPOS POR CAPTURAR", R.drawable.linear_alert_w);
                    }
                }
            });

            //SALIR DEL DIALOGO
            btnSalir.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //INDICA QUE SE ENCUENTRA EN MODO SOLO LECTURA
                    if (btnGuardar.getVisibility() == View.GONE) {
                        // disable hides btnGuardar when a stored answer exists, so this branch
                        // closes the read-only view without asking.
                        getDialog().dismiss();
                    } else {
                        // On the map page, back returns to the form and restores the SIGUIENTE and
                        // SALIR labels; from the form it asks for confirmation before discarding.
                        if (lnMap.getVisibility() == View.VISIBLE) {
                            btnSalir.setText("SALIR");
                            btnGuardar.setText("SIGUIENTE");
                            lnMap.setVisibility(View.GONE);
                            lnHallazgo.setVisibility(View.VISIBLE);
                        } else {
                            SalirDialog();
                        }
                    }
                }
            });
        }

        //LLENAR SPINNERS
        public void LlenarSpinner() {
            // Each spinner gets its own Partidas adapter call. These adapters serve until Buscar
            // replaces them with PartidasSel adapters.
            cboTipo1.setAdapter(CCatalogos.Partidas(getActivity()));
            cboTipo2.setAdapter(CCatalogos.Partidas(getActivity()));
            cboTipo3.setAdapter(CCatalogos.Partidas(getActivity()));
            cboTipo4.setAdapter(CCatalogos.Partidas(getActivity()));
            cboTipo5.setAdapter(CCatalogos.Partidas(getActivity()));
            cboTipo6.setAdapter(CCatalogos.Partidas(getActivity()));
        }

        //ABRIR CLASE PARA TOMAR FOTO
        public void tomarFoto(Integer foto, String prefijo) {
            // Only one capture can be pending. A second tap before the result overwrites the slot
            // and, once the file is created, RutaAbsoluta too.
            fotoCons = foto;
            Intent TakePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The camera is launched only if some activity on the device handles
            // ACTION_IMAGE_CAPTURE; otherwise the tap does nothing.
            if (TakePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                File photoFile = null;
                try {
                    // If the file cannot be created, the exception is dropped and photoFile stays
                    // null, so no camera is started.
                    photoFile = CrearArchivoFoto(prefijo + "_");
                } catch (Exception ex) {
                }
                if (photoFile != null) {
                    try {
                        TakePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                                FileProvider.getUriForFile(getActivity(), "com.app.conavisupervision", photoFile));
                        // Started from the fragment, so the result comes back to this fragment's
                        // onActivityResult with the slot as request code.
                        startActivityForResult(TakePictureIntent, foto);
                    } catch (Exception ex) {
                    }
                }
            }
        }

        private File CrearArchivoFoto(String prefijo) throws IOException {
            String FechaFile = new SimpleDateFormat("yyyyMMdd").format(new Date());
            File Directorio =
                    getActivity().getExternalFilesDir(Environment.DIRECTORY_ALARMS);

            // createTempFile adds a unique number between the prefix and ".jpg", so repeat shots
            // never overwrite earlier files; for example "hallazgo_" becomes
            // "hallazgo_<number>.jpg".
            File Imagen = File.createTempFile(prefijo, ".jpg", Directorio);
            RutaAbsoluta = Imagen.getAbsolutePath();
            return Imagen;
        }

        //ONACTIVITY RESULT PARA ASIGNAR UNA IMAGEN EN EL IMAGEVIEW SEGUN CORRESPONDA
        @Override
        public void onActivityResult(int requestcode, int resultcode, Intent imagenw) {
            try {
                // Needs both a matching slot and RESULT_OK; a cancelled capture leaves the preview
                // and hfotoN as they were.
                if (requestcode == fotoCons && resultcode == Activity.RESULT_OK) {
                    // The Uri is built from a plain file path with no scheme, taken from the file
                    // CrearArchivoFoto created for this capture.
                    Uri imgUri = Uri.parse(RutaAbsoluta);
                    switch (fotoCons) {
                        case 1:
                            imgV1.setImageURI(imgUri);
                            // The photo is Base64-encoded from the bitmap now in the preview and
                            // passed through img.resizeBase64Image. Any failure, such as a preview
                            // that is not a BitmapDrawable, is swallowed and hfotoN keeps its old
                            // value.
                            hfoto1 = img.resizeBase64Image(ImagenBase64("1"));
                            break;
                        case 2:
                            imgV2.setImageURI(imgUri);
                            hfoto2 = img.resizeBase64Image(ImagenBase64("2"));
                            break;
                        case 3:
                            imgV3.setImageURI(imgUri);
                            hfoto3 = img.resizeBase64Image(ImagenBase64("3"));
                            break;
                        case 4:
                            imgV4.setImageURI(imgUri);
                            hfoto4 = img.resizeBase64Image(ImagenBase64("4"));
                            break;
                        case 5:
                            imgV5.setImageURI(imgUri);
                            hfoto5 = img.resizeBase64Image(ImagenBase64("5"));
                            break;
                        case 6:
                            imgV6.setImageURI(imgUri);
                            hfoto6 = img.resizeBase64Image(ImagenBase64("6"));
                            break;
                    }
                }

            } catch (Exception ex) {
            }
        }

        //IMAGEVIEW A BASE64
        public String ImagenBase64(String index) {
            // Re-encodes the bitmap shown in one preview slot. Any index other than "1" to "6"
            // leaves the drawable null.
            BitmapDrawable bitmapDrawable = null;
            switch (index) {
                case "1":
                    bitmapDrawable = (BitmapDrawable) imgV1.getDrawable();
                    break;
                case "2":
                    bitmapDrawable = (BitmapDrawable) imgV2.getDrawable();
                    break;
                case "3":
                    bitmapDrawable = (BitmapDrawable) imgV3.getDrawable();
                    break;
                case "4":
                    bitmapDrawable = (BitmapDrawable) imgV4.getDrawable();
                    break;
                case "5":
                    bitmapDrawable = (BitmapDrawable) imgV5.getDrawable();
                    break;
                case "6":
                    bitmapDrawable = (BitmapDrawable) imgV6.getDrawable();
                    break;
            }

            // A null or non-bitmap drawable throws here, and the exception goes to the caller,
            // which in onActivityResult is swallowed.
            Bitmap bitmap = bitmapDrawable.getBitmap();
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // JPEG quality 40 on the 0–100 scale, which keeps the string small at some loss of
            // detail.
            bitmap.compress(Bitmap.CompressFormat.JPEG, Integer.parseInt("40"), stream);
            byte[] bytes = stream.toByteArray();
            // Base64.DEFAULT wraps the output with line breaks every 76 characters, so the string
            // is multi-line.
            String imageBase64 = Base64.encodeToString(bytes, Base64.DEFAULT);

            return imageBase64;
        }

        //DIÁLOGO EMERGENTE PARA MOSTRAR LA FOTO DEL IMAGEVIEW SELECCIONADO
        public void ver_actual(Integer paramInt) {
            try {
                // Copies the bitmap of the chosen preview into a zoomable img_view dialog. An
                // empty slot has a null drawable, which throws and is turned into an alert.
                android.app.AlertDialog.Builder localBuilder = new android.app.AlertDialog.Builder(getActivity());
                BitmapDrawable localBitmapDrawable = null;
                switch (paramInt) {
                    case 1:
                        localBitmapDrawable = (BitmapDrawable) imgV1.getDrawable();
                        break;
                    case 2:
                        localBitmapDrawable = (BitmapDrawable) imgV2.getDrawable();
                        break;
                    case 3:
                        localBitmapDrawable = (BitmapDrawable) imgV3.getDrawable();
                        break;
                    case 4:
                        localBitmapDrawable = (BitmapDrawable) imgV4.getDrawable();
                        break;
                    case 5:
                        localBitmapDrawable = (BitmapDrawable) imgV5.getDrawable();
                        break;
                    case 6:
                        localBitmapDrawable = (BitmapDrawable) imgV6.getDrawable();
                        break;
                }
                // Throws NullPointerException when the slot has no image or a number outside 1–6
                // was passed; the catch below turns that into an alert.
                Bitmap localBitmap = localBitmapDrawable.getBitmap();
                LayoutInflater localLayoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View localView = localLayoutInflater.inflate(R.layout.img_view, null);
                localBuilder.setView(localView);
                TouchImageView htc = new TouchImageView(getActivity());
                htc = (TouchImageView) localView.findViewById(R.id.imgView);
                htc.setImageBitmap(localBitmap);
                // Caps pinch zoom at four times the fitted size.
                htc.setMaxZoom(4f);
                android.app.AlertDialog localAlertDialog1 = localBuilder.create();
                localAlertDialog1.show();
            } catch (Exception localException) {
                // Any failure while building or showing the preview, not only a missing photo,
                // leads to this same message.
                CAlertas.alertas(getActivity(), "NO HAY FOTO PARA MOSTRAR", R.drawable.linear_alert_i);
            }
        }

        //EVENTO PARA CAPTURAR LA UBICACIÓN
        LocationListener locationListenerGPS = new LocationListener() {
            // Receives fixes requested by the GPS button. Each fix writes the coordinate labels
            // used when saving and moves the marker, without changing the latitude and longitude
            // fields.
            @Override
            public void onLocationChanged(android.location.Location location) {
                double latitud = location.getLatitude();
                double longitud = location.getLongitude();
                lblLat.setText(String.valueOf(latitud));
                lblLon.setText(String.valueOf(longitud));

                map(latitud, longitud);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {

            }

            @Override
            public void onProviderEnabled(String provider) {

            }

            @Override
            public void onProviderDisabled(String provider) {

            }
        };

        //VALIDACIÓN DE LOS CAMPOS OBLIGATORIOS
        public boolean validarCampos() {
            // Row 1 is always required. Each later row is checked only while every row before it
            // is visible, so the first hidden row ends the check even if higher rows are shown.
            boolean resultado = false;
            // A row fails when the spinner's item id is 0, the observation is empty, or the photo
            // is still "A"; for example, a chosen type and text with no photo fails.
            if (cboTipo1.getSelectedItemId() == 0 || txtObs1.getText().toString().equals("") || hfoto1.equals("A")) {
                resultado = false;
            } else {
                // The nesting means rows 2 to 6 count only when visible. Rows hidden by the remove
                // button are skipped even though they are still sent on save.
                if (solv2.getVisibility() == View.VISIBLE) {
                    if (cboTipo2.getSelectedItemId() == 0 || txtObs2.getText().toString().equals("") || hfoto2.equals("A")) {
                        resultado = false;
                    } else {
                        if (solv3.getVisibility() == View.VISIBLE) {
                            if (cboTipo3.getSelectedItemId() == 0 || txtObs3.getText().toString().equals("") || hfoto3.equals("A")) {
                                resultado = false;
                            } else {
                                if (solv4.getVisibility() == View.VISIBLE) {
                                    if (cboTipo4.getSelectedItemId() == 0 || txtObs4.getText().toString().equals("") || hfoto4.equals("A")) {
                                        resultado = false;
                                    } else {
                                        if (solv5.getVisibility() == View.VISIBLE) {
                                            if (cboTipo5.getSelectedItemId() == 0 || txtObs5.getText().toString().equals("") || hfoto5.equals("A")) {
                                                resultado = false;
                                            } else {
                                                if (solv6.getVisibility() == View.VISIBLE) {
                                                    if (cboTipo6.getSelectedItemId() == 0 || txtObs6.getText().toString().equals("") || hfoto6.equals("A")) {
                                                        resultado = false;
                                                    } else {
                                                        resultado = true;
                                                    }
                                                } else {
                                                    resultado = true;
                                                }
                                            }
                                        } else {
                                            resultado = true;
                                        }
                                    }
                                } else {
                                    resultado = true;
                                }
                            }
                        } else {
                            resultado = true;
                        }
                    }
                } else {
                    resultado = true;
                }
            }
            return resultado;
        }

        //MOSTRAR IMAGENES DESDE LA BD
        public void setImage(String val, String num) {
            // Runs on Buscar's background thread. It turns a stored photo string, via img.Image,
            // into bytes and then a bitmap kept for onPostExecute.
            byte[] bytesToDecode;

            try {
                switch (num) {
                    case "1":
                        bytesToDecode = img.Image(val);
                        // BitmapFactory returns null when the bytes are not a decodable image;
                        // that leaves the field null, and the preview is cleared later.
                        Imagen1 = BitmapFactory.decodeByteArray(bytesToDecode, 0, bytesToDecode.length);
                        break;
                    case "2":
                        bytesToDecode = img.Image(val);
                        Imagen2 = BitmapFactory.decodeByteArray(bytesToDecode, 0, bytesToDecode.length);
                        break;
                    case "3":
                        bytesToDecode = img.Image(val);
                        Imagen3 = BitmapFactory.decodeByteArray(bytesToDecode, 0, bytesToDecode.length);
                        break;
                    case "4":
                        bytesToDecode = img.Image(val);
                        Imagen4 = BitmapFactory.decodeByteArray(bytesToDecode, 0, bytesToDecode.length);
                        break;
                    case "5":
                        bytesToDecode = img.Image(val);
                        Imagen5 = BitmapFactory.decodeByteArray(bytesToDecode, 0, bytesToDecode.length);
                        break;
                    case "6":
                        bytesToDecode = img.Image(val);
                        Imagen6 = BitmapFactory.decodeByteArray(bytesToDecode, 0, bytesToDecode.length);
                        break;
                }
            } catch (Exception ex) {
                // Failures are recorded with the date and this tag through
                // CSeguimiento.NuevoError; the other photos still decode because each call is
                // separate.
                CSeguimiento.NuevoError(getActivity(), fechaActual, "SeguimientoFragment_setImage", ex.getMessage());
            }
        }

        //CLASE ASYNCKTASK PARA OBTENER LOS HALLAZGOS LISTOS PARA SOLVENTAR
        private class Buscar extends AsyncTask<Void, Void, Void> {


            /**
             * Runs the stored-record lookup and photo decoding off the UI thread; AsyncTask makes
             * its writes visible to onPostExecute.
             */
            @Override
            protected Void doInBackground(Void... voids) {
                try {
                    ObtenerDatos(folio, tipo_visita);
                } catch (ParseException e) {
                    // ObtenerDatos declares ParseException; here it is only printed, and
                    // onPostExecute still runs with whatever itemsBusqueda holds.
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                // Runs on the UI thread. A null list or one shorter than 20 entries throws at the
                // first missing index, and the outer catch leaves the remaining controls with
                // their previous values.
                super.onPostExecute(aVoid);

                try {
                    // The type for row n is at index 3n, so rows 1 to 6 use 3, 6, 9, 12, 15 and
                    // 18.
                    cboTipo1.setAdapter(CCatalogos.PartidasSel(getActivity(), itemsBusqueda.get(3)));
                    cboTipo2.setAdapter(CCatalogos.PartidasSel(getActivity(), itemsBusqueda.get(6)));
                    cboTipo3.setAdapter(CCatalogos.PartidasSel(getActivity(), itemsBusqueda.get(9)));
                    cboTipo4.setAdapter(CCatalogos.PartidasSel(getActivity(), itemsBusqueda.get(12)));
                    cboTipo5.setAdapter(CCatalogos.PartidasSel(getActivity(), itemsBusqueda.get(15)));
                    cboTipo6.setAdapter(CCatalogos.PartidasSel(getActivity(), itemsBusqueda.get(18)));

                    txtObs1.setText(itemsBusqueda.get(4));
                    txtObs2.setText(itemsBusqueda.get(7));
                    txtObs3.setText(itemsBusqueda.get(10));
                    txtObs4.setText(itemsBusqueda.get(13));
                    txtObs5.setText(itemsBusqueda.get(16));
                    txtObs6.setText(itemsBusqueda.get(19));

                    // Rows 2 to 6 are shown only when their stored observation (index 3n+1) is
                    // non-empty, so a stored row with a blank observation stays hidden. The
                    // partidas counter is not changed here.
                    if (!itemsBusqueda.get(7).equals("")) {
                        solv2.setVisibility(View.VISIBLE);
                    }
                    if (!itemsBusqueda.get(10).equals("")) {
                        solv3.setVisibility(View.VISIBLE);
                    }
                    if (!itemsBusqueda.get(13).equals("")) {
                        solv4.setVisibility(View.VISIBLE);
                    }
                    if (!itemsBusqueda.get(16).equals("")) {
                        solv5.setVisibility(View.VISIBLE);
                    }
                    if (!itemsBusqueda.get(19).equals("")) {
                        solv6.setVisibility(View.VISIBLE);
                    }



                    if (itemsBusqueda != null) {
                        try {
                            // A null bitmap clears the preview, so slots that failed to decode
                            // show nothing.
                            imgV1.setImageBitmap(Imagen1);
                        } catch (Exception ex123) {
                        }
                        try {
                            imgV2.setImageBitmap(Imagen2);
                        } catch (Exception ex123) {
                        }
                        try {
                            imgV3.setImageBitmap(Imagen3);
                        } catch (Exception ex123) {
                        }
                        try {
                            imgV4.setImageBitmap(Imagen4);
                        } catch (Exception ex123) {
                        }
                        try {
                            imgV5.setImageBitmap(Imagen5);
                        } catch (Exception ex123) {
                        }
                        // This last slot has no try of its own, so an error here goes to the outer
                        // catch.
                        imgV6.setImageBitmap(Imagen6);

                    }
                } catch (Exception ex) {
                }
            }
        }

        //OBTENER LOS DATOS DE LA CONSULTA A BD
        public void ObtenerDatos(String folio, String tipo_visita) throws ParseException {
            // Called from doInBackground. It stores the lookup result for onPostExecute and
            // decodes the six photo strings at indices 5, 8, 11, 14, 17 and 20.
            ArrayList<String> ContenidoAct = null;
            ContenidoAct = (ArrayList<String>) CSeguimiento.ConsultaHallazgos_res(getActivity(), folio, tipo_visita);

            itemsBusqueda = ContenidoAct;
            if (ContenidoAct != null) {
                try {
                    if (ContenidoAct.size() > 0) {
                        // Any non-empty result means an answer already exists, so the form is made
                        // read-only. The call is posted because views may only be changed on the
                        // UI thread.
                        getActivity().runOnUiThread(this::disable);
                    }
                    try {
                        ContenidoAct.get(21);
                    } catch (Exception ex) {
                    }

                    // Each photo has its own try, so a short list loses only the missing slots; a
                    // 12-entry list, for example, decodes 5, 8 and 11 and skips the rest.
                    try {
                        setImage(ContenidoAct.get(5), "1");
                    } catch (Exception ex) {
                    }
                    try {
                        setImage(ContenidoAct.get(8), "2");
                    } catch (Exception ex) {
                    }
                    try {
                        setImage(ContenidoAct.get(11), "3");
                    } catch (Exception ex) {
                    }
                    try {
                        setImage(ContenidoAct.get(14), "4");
                    } catch (Exception ex) {
                    }
                    try {
                        setImage(ContenidoAct.get(17), "5");
                    } catch (Exception ex) {
                    }
                    try {
                        setImage(ContenidoAct.get(20), "6");
                    } catch (Exception ex) {
                    }
                } catch (Exception ex) {
                    // Records unexpected failures with the "SeguimientoFragment_ObtenerDatos" tag;
                    // a null result skips this block entirely.
                    CSeguimiento.NuevoError(getActivity(), fechaActual, "SeguimientoFragment_ObtenerDatos", ex.getMessage());
                }

            }
        }

        //DESHABILITAR LOS CONTROLES CUANDO YA FUE GUARDADO
        public void disable() {
            // Hiding btnGuardar also marks the dialog as read-only for btnSalir, which then closes
            // without confirmation; part holds the add and remove controls.
            btnGuardar.setVisibility(View.GONE);
            part.setVisibility(View.GONE);

            cboTipo1.setEnabled(false);
            cboTipo2.setEnabled(false);
            cboTipo3.setEnabled(false);
            cboTipo4.setEnabled(false);
            cboTipo5.setEnabled(false);
            cboTipo6.setEnabled(false);
            txtObs1.setEnabled(false);
            txtObs2.setEnabled(false);
            txtObs3.setEnabled(false);
            txtObs4.setEnabled(false);
            txtObs5.setEnabled(false);
            txtObs6.setEnabled(false);

            // The camera buttons are hidden, but the previews stay clickable so stored photos can
            // still be opened in ver_actual.
            imgT1.setVisibility(View.GONE);
            imgT2.setVisibility(View.GONE);
            imgT3.setVisibility(View.GONE);
            imgT4.setVisibility(View.GONE);
            imgT5.setVisibility(View.GONE);
            imgT6.setVisibility(View.GONE);
        }

        //LIBRERIA PARA MAPAS LOCALES CON GEOLOCALIZACION NATIVA
        public void map(double latitude, double longitude) {

            // Create a global instance of the graphic factory
            try {
                // Called on every map() call; if the factory is already created, any exception is
                // ignored so the rest of the setup continues.
                AndroidGraphicFactory.createInstance(getActivity().getApplication());
            } catch (Exception ex) {

            }
            try {


                // Scale bar and zoom controls are set again on each call; doing it twice has the
                // same effect as once.
                this.mapView.setClickable(true);
                this.mapView.getMapScaleBar().setVisible(true);
                this.mapView.setBuiltInZoomControls(true);

                this.mapView.getMapScaleBar().setVisible(true);
                this.mapView.setBuiltInZoomControls(true);

                // The limits come from getZoomLevelMin and getZoomLevelMax, so a subclass can
                // change the zoom range by overriding them.
                this.mapView.getMapZoomControls().setZoomLevelMin(getZoomLevelMin());
                this.mapView.getMapZoomControls().setZoomLevelMax(getZoomLevelMax());
                // When the shared marker already belongs to this mapView, it is moved and the view
                // recentred at zoom 18, without building another tile layer.
                if (marker != null && this.mapView.getLayerManager().getLayers().contains(marker)) {
                    marker.setLatLong(new LatLong(latitude, longitude));
                    marker.requestRedraw();
                    mapView.setCenter(new LatLong(latitude, longitude));
                    mapView.setZoomLevel((byte) 18);
                    return;
                }
                // Tile cache "mapcache" sized from the view's tile size and overdraw factor, with
                // a screen ratio of 1.
                TileCache tileCache = AndroidUtil.createTileCache(getActivity(), "mapcache", mapView.getModel().displayModel.getTileSize(), 1f, this.mapView.getModel().frameBufferModel.getOverdrawFactor());

                // Looks for mexico.map directly in the app's external files directory; any
                // exception in the steps below is only printed and leaves the map as it was.
                File file = new File(getActivity().getExternalFilesDir(null), MAP_FILE);
                Log.v(TAG, MAP_FILE);

                MapFile mapDataStore = new MapFile(file);
                boolean exist = file.exists();

                TileRendererLayer tileRendererLayer = new TileRendererLayer(tileCache, mapDataStore,
                        this.mapView.getModel().mapViewPosition, AndroidGraphicFactory.INSTANCE) {
                    @Override
                    public boolean onLongPress(LatLong lll, Point point, Point point1) {
                        // A long press moves the marker to the pressed point and writes its
                        // coordinates into the labels, the third way to set a location before
                        // saving.
                        map(lll.latitude, lll.longitude);
                        lblLat.setText(String.valueOf(lll.latitude));
                        lblLon.setText(String.valueOf(lll.longitude));
                        return true;
                    }
                };
                // Uses mapsforge's built-in OSMARENDER theme, so no external theme file is needed.
                tileRendererLayer.setXmlRenderTheme(InternalRenderTheme.OSMARENDER);

                // The first call on this map adds the tile layer and marker; later calls move the
                // marker (above).
                this.mapView.getLayerManager().getLayers().add(tileRendererLayer);
                Drawable drawable;
                // The puntero_g drawable is converted into a mapsforge bitmap for the marker.
                drawable = getResources().getDrawable(R.drawable.puntero_g);
                org.mapsforge.core.graphics.Bitmap bitmap2 = AndroidGraphicFactory.convertToBitmap(drawable);

                Log.v(TAG, "BUNDLE IS NULL");
                LatLong endPoint = new LatLong(latitude, longitude);
                // Offsets of 0 and 0 centre the bitmap on the point, and the new marker replaces
                // the static one shared with earlier instances.
                marker = new Marker(endPoint, bitmap2, 0, 0);
                this.mapView.getLayerManager().getLayers().add(marker);
                mapView.setCenter(new LatLong(endPoint.latitude, endPoint.longitude));
                // Zoom level 18 lies inside the 0–24 range set on the zoom controls above.
                mapView.setZoomLevel((byte) 18);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        @Override
        public void onStart() {
            super.onStart();
        }

        @Override
        public void onDestroy() {
            // Stops GPS updates so the listener stops writing to this fragment's views, then
            // releases the map layers and caches.
            locationManager.removeUpdates(locationListenerGPS);
            mapView.destroyAll();
            super.onDestroy();
        }

        //MARCADOR QUE MUESTRA SUS COORDENADAS AL TOCARLO
        static Marker createTappableMarker(final Context c, int resourceId, LatLong position) {
            // Create a org.mapsforge.core.graphics.Bitmap instance that can be displayed by a marker
            org.mapsforge.core.graphics.Bitmap bitmap = new AndroidBitmap(BitmapFactory.decodeResource(c.getResources(), resourceId));
            // Raising the reference count stops mapsforge from recycling the bitmap while the
            // marker still uses it.
            bitmap.incrementRefCount();

            // A vertical offset of minus half the height lifts the image so its lower edge sits on
            // the point; a 48 px bitmap, for example, is shifted by 24 px.
            return new Marker(position, bitmap, 0, -bitmap.getHeight() / 2) {
                @Override
                public boolean onTap(LatLong tapLatLong, Point layerXY, Point tapXY) {
                    if (contains(layerXY, tapXY)) {
                        // Reads the static marker field, not the tapped marker, and formats it to
                        // six decimals in the default locale; 12.3456789 becomes "12.345679".
                        String lat = String.format("%.6f", marker.getLatLong().latitude);
                        String lon = String.format("%.6f", marker.getLatLong().longitude);

                        Toast.makeText(c,
                                "Latitud: " + lat + ", longitud: " + lon, Toast.LENGTH_SHORT).show();
                        return true;
                    }
                    return false;
                }
            };
        }

        //OBTENER LA ÚLTIMA UBICACIÓN CONOCIDA
        //NOTA 1 GPS 2 RED
        public void ObtenerCoord(String nota) {
            // Asks for fine location on each call. The request is asynchronous, so the check right
            // after only passes if permission was granted before.
            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    1);

            // Without fine location the method does nothing, and the caller still recentres the
            // map on the current fields.
            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

                LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
                Location location;

                // "1" selects the GPS provider and any other value the network provider; only
                // cached fixes are read, nothing new is requested.
                if (nota.equals("1")) {
                    location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                } else {
                    location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                }

                // A null last-known location throws here, and the exception goes to the caller's
                // catch before any field or label changes.
                latitude = location.getLatitude();
                longitude = location.getLongitude();
                lblLat.setText(String.valueOf(location.getLatitude()));
                lblLon.setText(String.valueOf(location.getLongitude()));
                map(latitude, longitude);
            }
        }

        @Override
        public void onResume() {
            super.onResume();
            // Checks the GPS provider on every resume, so the prompt comes back after returning
            // from settings with location still off.
            isLocationEnabled();
        }

        //AVISO SI EL GPS APARECE COMO DESACTIVADO
        private void isLocationEnabled() {
            // Only the GPS provider is checked, so the prompt appears even if network location is
            // on.
            if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                alertDialog.setTitle("¡TÚ UBICACIÓN NO ESTÁ ACTIVA!");
                alertDialog.setMessage("DEBES ACTIVAR TU UBICACIÓN PARA CONTINUAR.");
                alertDialog.setPositiveButton("CONFIGURACIÓN DE UBICACIÓN", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivity(intent);
                    }
                });
                AlertDialog alert = alertDialog.create();
                // Non-cancelable with a single button, so the user must open location settings to
                // dismiss it.
                alert.setCancelable(false);
                alert.show();
            }
        }

        //AVISAR SI SE QUIERE CERRAR EL DIALOG
        public void SalirDialog() {
            // Confirmation built from diag_modal. SI closes this prompt and then the form dialog;
            // NO closes only the prompt.
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View dialogView = inflater.inflate(R.layout.diag_modal, null);
            builder.setView(dialogView);
            TextView mensaje, titulo;
            Button si, no;

            mensaje = (TextView) dialogView.findViewById(R.id.lblMensaje);
            titulo = (TextView) dialogView.findViewById(R.id.lblTitulo);
            si = (Button) dialogView.findViewById(R.id.btnSi);
            no = (Button) dialogView.findViewById(R.id.btnNo);

            titulo.setText("¡CUIDADO!");
            mensaje.setText("SI TIENES ALGUNA CAPTURA EN CURSO, ESTA NO SERÁ GUARDADA.\n\n¿ESTÁ SEGURO QUE DESEA SALIR?");
            si.setText("SI");
            no.setText("NO");

            final android.app.AlertDialog dialogBuilder = builder.create();

            si.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The prompt is closed before Salir so it does not stay on screen after the
                    // form dialog has gone.
                    dialogBuilder.dismiss();
                    Salir();
                }
            });

            no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogBuilder.dismiss();
                }
            });

            dialogBuilder.show();
        }

        //SALIR DEL DIALOG
        public void Salir() {
            // Closes the fragment's dialog, which destroys the fragment and, through onDestroy,
            // removes location updates and the map.
            getDialog().dismiss();
        }

        //CATALOGO PARA ZOOM DE MAPA
        protected byte getZoomLevelMax() {
            // Upper zoom bound applied to the zoom controls in map(); overriding it changes the
            // limit without touching map().
            return 24;
        }

        protected byte getZoomLevelMin() {
            return 0;
        }
    }
}
