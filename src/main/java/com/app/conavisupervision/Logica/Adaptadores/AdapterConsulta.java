/*
 * Binds a list of visit records to cards in a RecyclerView, filling each card's labels and photo
 * and wiring its gestures. onCreateViewHolder inflates reptarjetas and stores the parent's Context
 * in a field. The dialogs and dao calls in onBindViewHolder and elimina reuse that field, so a
 * holder must be created before any bind. A tap on the card passes the item's bitmap and id to
 * CsVerImg, and a long press on the card asks to delete the visit through elimina. A long press on
 * imgRes compresses the shown photo into the shared encodedImage field before a confirm dialog
 * hands it to dao.ResizeImg.
 */
package com.app.conavisupervision.Logica.Adaptadores;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.app.conavisupervision.Datos.CsOperacionesLocales;
import com.app.conavisupervision.Logica.CsVerImg;
import com.app.conavisupervision.R;

import java.io.ByteArrayOutputStream;
import java.text.ParseException;
import java.util.List;

public class AdapterConsulta extends RecyclerView.Adapter<AdapterConsulta.ConsultaViewHolder> {

    /**
     * Backing list held by reference; elimina removes rows from it directly, so the list the
     * caller passed in shrinks too.
     */
    private List<Consulta> items;
    /**
     * Null until onCreateViewHolder runs for the first time.
     */
    private Context context;
    CsOperacionesLocales dao = new CsOperacionesLocales();

    /**
     * Base64 JPEG of the photo last long-pressed on imgRes. The listener writes it and the resize
     * dialog's Si button reads it, so it is shared by all cards and holds whichever photo was
     * encoded most recently.
     */
    String encodedImage = "";

    /**
     * One visit row whose fields are set once in the constructor and then only read through
     * getters.
     */
    public static class Consulta {

        private String Fecha;
        private String Avance;
        private String Calidad;
        private Bitmap Imagen;
        private String Status;
        private String Pobra;
        private String Id;
        private String Folio;
        private String Estado;
        private String Municipio;

        public Consulta(String fecha, String avance, String calidad,Bitmap imagen,String status,String pobra,String id,String folio,String estado,String municipio) {
            this.Fecha = fecha;
            this.Avance = avance;
            this.Calidad = calidad;
            this.Imagen = imagen;
            this.Status=status;
            this.Pobra=pobra;
            this.Id=id;
            this.Folio=folio;
            this.Estado=estado;
            this.Municipio=municipio;
        }
        public String getFecha() {
            return Fecha;
        }
        public String getAvance() {
            return Avance;
        }
        public String getCalidad() {
            return Calidad;
        }
        public Bitmap getImagen() {
            return Imagen;
        }
        public String getStatus() {
            return Status;
        }
        public String getPobra() {
            return Pobra;
        }
        public String getId() {
            return Id;
        }
        public String getFolio() {
            return Folio;
        }
        public String getEstado() {
            return Estado;
        }
        public String getMunicipio() {
            return Municipio;
        }
    }

    public static class ConsultaViewHolder extends RecyclerView.ViewHolder {
        public TextView lblFecha;
        public TextView lblAvance;
        public TextView lblCalidad;
        public ImageView imgFoto;
        public TextView lblStatus;
        public TextView lblPobra;
        public TextView lblId;
        public TextView lblFolio;
        public TextView lblEstado;
        public TextView lblMunicipio;
        public ImageView imgRes;

        LinearLayout parentLayout;

        /**
         * Looks up each view by id in the reptarjetas layout; parentLayout is the card container
         * that receives the tap and long-press listeners.
         */
        public ConsultaViewHolder(View v) {
            super(v);
            lblFecha=(TextView) v.findViewById(R.id.lblcFecha);
            lblAvance=(TextView) v.findViewById(R.id.lblcAobra);
            lblCalidad=(TextView) v.findViewById(R.id.lblcCalidad);
            imgFoto=(ImageView) v.findViewById(R.id.imgFoto);
            lblStatus=(TextView) v.findViewById(R.id.lblStatus);
            lblPobra=(TextView) v.findViewById(R.id.lblcPobra);
            lblId=(TextView) v.findViewById(R.id.lblId);
            parentLayout=(LinearLayout) v.findViewById(R.id.CardV);
            lblFolio=(TextView) v.findViewById(R.id.lblFolio);
            lblEstado=(TextView) v.findViewById(R.id.lblEstado);
            lblMunicipio=(TextView) v.findViewById(R.id.lblMunicipio);
            imgRes=(ImageView) v.findViewById(R.id.imgRes);
        }
    }

    public AdapterConsulta(List<Consulta> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ConsultaViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.reptarjetas, viewGroup, false);
        ConsultaViewHolder consultaViewHolder = new ConsultaViewHolder(v);
        // Kept for the dialog builders and dao calls made later in onBindViewHolder and elimina.
        context = viewGroup.getContext();
        return consultaViewHolder;
    }

    @Override
    public void onBindViewHolder(final ConsultaViewHolder viewHolder, final int position) {

        viewHolder.lblFecha.setText(items.get(position).getFecha());
        viewHolder.lblAvance.setText(items.get(position).getAvance());
        viewHolder.lblCalidad.setText(items.get(position).getCalidad());
        // Any exception from setting the bitmap is swallowed, leaving imgFoto as it was.
        try {
            viewHolder.imgFoto.setImageBitmap(items.get(position).getImagen());
        } catch (Exception e) {  }
        viewHolder.lblStatus.setText(items.get(position).getStatus());
        viewHolder.lblPobra.setText(items.get(position).getPobra());
        viewHolder.lblId.setText(items.get(position).getId());
        viewHolder.lblFolio.setText(items.get(position).getFolio());
        viewHolder.lblEstado.setText(items.get(position).getEstado());
        viewHolder.lblMunicipio.setText(items.get(position).getMunicipio());


        // Both dialog builders are created anew on every bind and captured by the listeners below;
        // the No buttons do nothing beyond closing the dialog.
        final AlertDialog.Builder DagResize = new AlertDialog.Builder(context);
        DagResize.setTitle("Redimensionar fotografia");
        DagResize.setMessage("¿Estas seguro que deseas redimensionar la foto de la visita seleccionada?");
        DagResize.setCancelable(false);
        DagResize.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        DagResize.setPositiveButton("Si", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Reads encodedImage when the button is clicked, after the imgRes long press has
                // set it just before showing this dialog.
                dao.ResizeImg(context,items.get(position).getId(),encodedImage);

            }
        });


        final AlertDialog.Builder DagElimina = new AlertDialog.Builder(context);
        DagElimina.setTitle("Eliminar Visita");
        DagElimina.setMessage("¿Estas seguro que deseas eliminar la visita seleccionada?");
        DagElimina.setCancelable(false);
        DagElimina.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        DagElimina.setPositiveButton("Si", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                try {
                    // Deletes by the id currently shown in lblId and the position captured when
                    // this holder was bound.
                    elimina(viewHolder.lblId.getText().toString(),position);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }
        });

        // Status "1" paints the label green, and any other value, empty included, paints it red;
        // the text color matches the background so only the color block shows.
        if (viewHolder.lblStatus.getText().equals("1")){
            viewHolder.lblStatus.setBackgroundColor(Color.parseColor("#009A00"));
            viewHolder.lblStatus.setTextColor(Color.parseColor("#009A00"));
        }
        else{
            viewHolder.lblStatus.setBackgroundColor(Color.parseColor("#F60000"));
            viewHolder.lblStatus.setTextColor(Color.parseColor("#F60000"));
        }
        viewHolder.parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CsVerImg csVerImg = new CsVerImg();
                csVerImg.Consultar_(context,items.get(position).getImagen(),items.get(position).getId());
            }
        });


        viewHolder.parentLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                // Returning true consumes the long press, so the card's tap listener does not also
                // fire.
                DagElimina.show();
                return true;
            }
        });

        viewHolder.imgRes.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {


                // When the photo is not a BitmapDrawable, for example because no image was set, it
                // returns without encoding and without showing the dialog.
                if (!(viewHolder.imgFoto.getDrawable() instanceof BitmapDrawable)) {
                    return true;
                }
                Bitmap image = ((BitmapDrawable)viewHolder.imgFoto.getDrawable()).getBitmap();
                if (image == null) {
                    return true;
                }
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // Re-encodes the displayed bitmap as JPEG at quality 40, then as Base64 with
                // default flags, which insert line breaks.
                image.compress(Bitmap.CompressFormat.JPEG, 40, baos);
                byte[] byteArrayImage = baos.toByteArray();
                encodedImage = Base64.encodeToString(byteArrayImage, Base64.DEFAULT);

                DagResize.show();
                return true;
            }
        });
    }
    /**
     * Removes the row only when dao.EliminarSupVisita returns true; on false the list and the view
     * stay unchanged. Removing position 2 from 5 items leaves 4, notifies a range change from 2
     * for 4 items, and notifyDataSetChanged then rebinds every row. That rebind gives the
     * listeners fresh positions.
     */
    public void elimina(String p_id,int position) throws ParseException {
        if (dao.EliminarSupVisita(context,p_id)){
            items.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(position,items.size());
            notifyDataSetChanged();
        }
    }
}
