/*
 * Shows this month's fichado hours against planned hours, then a list with one entry per building
 * per day. It reads both monthly totals from the stored user data, divides each by 3600, and shows
 * the percentage as text and in a progress bar. It then steps day by day from the first of the
 * month to now and hands the entries to TimelineList. The close button and the back key both
 * finish with the same exit animation.
 */
package app.bradedex.org;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class FichajesActivity extends Activity {

    private BradedexDatabase appDb;
    
    @Override 
	protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
	    // Called before setContentView, which requestWindowFeature requires.
	    requestWindowFeature(Window.FEATURE_NO_TITLE);

	    setContentView(R.layout.fichajes_layout);

		appDb = BradedexDatabase.getInstance(this);

	    final ImageButton close;
	    close=(ImageButton) findViewById(R.id.close);
	    close.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				endAcitivity();
			}
	    });

	    //Control de horas
		TextView controlHoras = (TextView) findViewById(R.id.controlHoras);
		TextView controlHorasPorc = (TextView) findViewById(R.id.controlHorasPorc);
		ProgressBar progressBar = (ProgressBar) findViewById(R.id.progressbar);

		// Dividing by 3600 turns a total of 27000 into 7.50 h.
		double timeTrabajado = appDb.UserDataDao().getData().getTiempoPlanificadoMes() / 3600d;
		double timeFichado = appDb.UserDataDao().getData().getTiempoFichadoMes() / 3600d;
		double porcentajeFichado = 0;
		// Guards against dividing by zero; with no planned time the screen shows 0.00%.
		if (timeTrabajado > 0) {
			// For example, 6 h over 8 h gives 75%; the value can go above 100.
			porcentajeFichado = timeFichado * 100d / timeTrabajado;
		}
		controlHoras.setText(String.format("%.2f", timeFichado) +"h fichadas vs "+ String.format("%.2f", timeTrabajado) +"h planificadas (este mes)");
		controlHorasPorc.setText(String.format("%.2f", porcentajeFichado) +"%");
		// The cast truncates, so 75.9 shows as 75.
		progressBar.setProgress((int)porcentajeFichado);

	    //Timeline fichaje
		Calendar calendar = Calendar.getInstance();
		// The start is day 1 of the current month at 03:00:00.000. If now is earlier than that,
		// the loop below does not run and the list is empty.
		calendar.set(Calendar.DAY_OF_MONTH, 1);
		calendar.set(Calendar.HOUR_OF_DAY, 3);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);

		long hoy = new Date().getTime();
		List<FechaEdificio> fechaEdificios = new ArrayList<>();

		List<Edificio> edificios = appDb.EdificioDao().getEdificios();

		long minimaFechaFichaje = calendar.getTimeInMillis();

		//Construye un array (fecha, edificio), un día por vuelta desde el día 1 del mes hasta hoy
		while (minimaFechaFichaje <= hoy) {
			long fechaFichaje = minimaFechaFichaje;
			// Entries are grouped by day, with every building repeated each day in the order
			// getEdificios returns.
			for (Edificio edificio : edificios) {
				FechaEdificio fechaEdificio = new FechaEdificio();
				fechaEdificio.fecha = fechaFichaje;
				fechaEdificio.idEdificio = edificio.getId();
				fechaEdificios.add(fechaEdificio);
			}
			// Steps a fixed 86400000 ms, one 24-hour day, rather than a calendar day.
			minimaFechaFichaje += 86400000;
		}

		TimelineList timeline = new TimelineList(this, fechaEdificios);
    	((ListView)findViewById(R.id.FichajesView)).setAdapter(timeline);
	 }

	@Override
	public void onBackPressed() {
		endAcitivity();
	}

	/**
	 * Shared by the close button and the back key so both leave with the same transition.
	 */
	private void endAcitivity() {
		finish();
		overridePendingTransition(R.anim.fixed, R.anim.utdout);
	}

	/**
	 * One list entry: a day-start timestamp and a building id.
	 */
	public static class FechaEdificio {
		Long fecha;
		int idEdificio;
	}

}
