/*
 * Builds one card per date and building pair supplied by FichajesActivity, comparing the current
 * user's punches with the shifts planned for that building over a 24-hour window. For each row it
 * reads the building name, punches and plannings from the database and sums closed intervals in
 * milliseconds. From those sums it derives a completion percentage, a status line and a progress
 * bar colour. A shift justified by the user or by a manager overrides the computed status. Rows
 * with neither punches nor plannings keep their slot but hide their card.
 */
package app.bradedex.org;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.StringJoiner;
import java.util.TimeZone;

public class TimelineList extends BaseAdapter {
    private final List<FichajesActivity.FechaEdificio> fechas;
    private FichajesActivity mContext;
    private BradedexDatabase appDb;

    public TimelineList(FichajesActivity c, List<FichajesActivity.FechaEdificio> fechas){
        this.mContext = c;
        this.fechas = fechas;
        this.appDb = BradedexDatabase.getInstance(this.mContext);
    }

    @Override
    public int getCount() {
        return this.fechas.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        // Row ids are building ids, so two dates for the same building share an id.
        return this.fechas.get(i).idEdificio;
    }

    @SuppressLint({"ResourceAsColor", "SetTextI18n"})
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        LayoutInflater layoutInflater = (LayoutInflater) this.mContext.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
        View vi = new View(this.mContext);
        view = layoutInflater.inflate( R.layout.timeline_item, null );

        TextView fechaTextview = view.findViewById(R.id.fecha);
        // fecha is epoch milliseconds. The day is formatted in the Europe/Madrid zone, so it does
        // not depend on the device zone, and the three y letters still print the full year.
        Date date = new Date(fechas.get(i).fecha);
        DateFormat format = new SimpleDateFormat("dd/MM/yyy");
        TimeZone timeZone = TimeZone.getTimeZone("Europe/Madrid");
        format.setTimeZone(timeZone);
        fechaTextview.setText(format.format(date));

        TextView edificioTextview = view.findViewById(R.id.edificio);
        List<Edificio> edificios = this.appDb.EdificioDao().getEdificio(this.fechas.get(i).idEdificio);
        // If no building is found, the text stays as the layout sets it.
        if(edificios.size()>0){
            edificioTextview.setText(edificios.get(0).getNombre());
        }

        TextView fichajesTextview = view.findViewById(R.id.fichajesTextview);
        DateFormat format2 = new SimpleDateFormat("HH:mm");
        format2.setTimeZone(timeZone);
        // The window runs from fecha + 7,200,000 ms (2 h) to fecha + 93,600,000 ms (26 h), which
        // is 24 hours wide. The user id is read from stored user data on each bind.
        List<Fichaje> fichajes = this.appDb.FichajeDao().getFichajesByFechasAndEdificio(this.appDb.UserDataDao().getData().getIdUser(),this.fechas.get(i).idEdificio,this.fechas.get(i).fecha+7200000,this.fechas.get(i).fecha+93600000);
        StringJoiner horas = new StringJoiner(", ");
        double horasFichadas = 0;
        for (Fichaje fichaje:fichajes) {
            // Only punches with an end time add time, and a punch with hf of 0 or less lists its
            // start alone. Durations sum in milliseconds; for example, 09:00 - 13:30 adds
            // 16,200,000.
            if(fichaje.getHf()>0){
                horas.add(format2.format(fichaje.getHi())+" - "+format2.format(fichaje.getHf()));
                horasFichadas += fichaje.getHf()-fichaje.getHi();
            } else {
                horas.add(format2.format(fichaje.getHi()));
            }
        }
        DecimalFormat df = new DecimalFormat("0.00");
        // Dividing by 3,600,000 gives hours, so 16,200,000 shows "4.50h fichadas (09:00 - 13:30)"
        // with two decimals in the default locale. Zero time blanks the line even when open
        // punches exist.
        if(horasFichadas>0)
            fichajesTextview.setText(df.format(horasFichadas/(60.0*60.0*1000.0))+"h fichadas ("+horas+")");
        else
            fichajesTextview.setText("");

        TextView planificacionesTextview = view.findViewById(R.id.planificacionesTextview);
        // Planning window is the punch window, so a shift and its punches land on the same day.
        List<Planificacion> planificaciones = this.appDb.PlanificacionDao().getPlanificacionesByEdificioAndFechas(this.appDb.UserDataDao().getData().getIdUser(),this.fechas.get(i).idEdificio,this.fechas.get(i).fecha+7200000,this.fechas.get(i).fecha+93600000);
        StringJoiner horas2 = new StringJoiner(", ");
        double horasPlanificadas = 0;
        boolean cerradoResponsable = false;
        boolean cerradoUser = false;
        for (Planificacion planificacion:planificaciones) {
            if(planificacion.getHf()>0){
                horas2.add(format2.format(planificacion.getHi())+" - "+format2.format(planificacion.getHf()));
                horasPlanificadas += planificacion.getHf()-planificacion.getHi();
            } else {
                horas2.add(format2.format(planificacion.getHi()));
            }
            // Both flags are overwritten on each iteration, so only the last planning returned
            // decides them.
            cerradoResponsable = planificacion.isCierreAdministrativoCuenta();
            cerradoUser = planificacion.getIdJustificante()>0;
        }
        if(horasPlanificadas>0)
            planificacionesTextview.setText(df.format(horasPlanificadas/(60.0*60.0*1000.0))+"h planificadas ("+horas2+")");
        else
            planificacionesTextview.setText("");

        TextView porcTextview = view.findViewById(R.id.porcTextview);
        ProgressBar progressbar = view.findViewById(R.id.progressbar);

        double percent = 0;
        // Percent is capped at 100 and stays 0 when nothing is planned; for example, 4.5 h punched
        // of 6 h planned gives 75.00%.
        if(horasPlanificadas>0) {
            percent = 100;
            if (horasFichadas < horasPlanificadas)
                percent = (100 * horasFichadas) / horasPlanificadas;
        }
        porcTextview.setText(df.format((percent)) + "%");

        TextView infoTextview = view.findViewById(R.id.info);
        // A user justification takes precedence over a manager closure, and either one shows a
        // full bar in place of the computed status.
        if(cerradoUser){
            infoTextview.setText("Turno justificado por incidencia");
            infoTextview.setTextColor(ContextCompat.getColor(this.mContext, R.color.purpleIgnify));

            progressbar.setProgress(100);
            progressbar.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(this.mContext,R.color.purpleIgnify)));
        } else if(cerradoResponsable){
            infoTextview.setText("Turno justificado por responsable");
            infoTextview.setTextColor(ContextCompat.getColor(this.mContext, R.color.orange));

            progressbar.setProgress(100);
            progressbar.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(this.mContext,R.color.orange)));
        } else {
            // No planned time reports a missing planning even when punches exist.
            if(horasPlanificadas==0){
                infoTextview.setText("No se ha encontrado planificación");
                infoTextview.setTextColor(ContextCompat.getColor(this.mContext, R.color.red));

                progressbar.setProgress(0);
            } else if(horasFichadas>=horasPlanificadas){
                infoTextview.setText("Fichaje correcto");
                infoTextview.setTextColor(ContextCompat.getColor(this.mContext, R.color.greenIgnify));

                progressbar.setProgress(100);
                progressbar.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(this.mContext,R.color.green)));
            } else {
                // The difference is in milliseconds: 6 h planned and 4.5 h punched gives
                // 5,400,000, which is shown as 01:30:00.
                long deficitMillis = (long) (horasPlanificadas-horasFichadas);
                infoTextview.setText(convertSecondsToHMmSs(deficitMillis/1000)+" horas adeudadas");
                infoTextview.setTextColor(ContextCompat.getColor(this.mContext, R.color.red));

                progressbar.setProgress((int) percent);
                progressbar.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(this.mContext,R.color.green)));
            }
        }

        // Hiding only the card keeps the row in the list, so its position and id still count.
        if(!(fichajes.size()>0) && !(planificaciones.size()>0))
            view.findViewById(R.id.card_view).setVisibility(View.GONE);

        return view;
    }

    /**
     * Splits seconds into hours, minutes and seconds. Hours wrap at 24, so 90,000 s (25 h) prints
     * 01:00:00, and negative input gives negative fields.
     */
    public static String convertSecondsToHMmSs(long seconds) {
        long s = seconds % 60;
        long m = (seconds / 60) % 60;
        long h = (seconds / (60 * 60)) % 24;
        return String.format("%02d:%02d:%02d", h,m,s);
    }
}
