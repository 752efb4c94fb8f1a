/*
 * Supplies the pages of a ViewPager2 tab set: createFragment builds a new fragment for each
 * position asked for, with 1 giving TareasFragment, 2 GestionesFragment and any other value
 * PresenciaFragment, while getItemCount fixes the page count at 3.
 */
package app.bradedex.org;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * Pages of WorkActivity's tabs, in the order of its labels: Presencia, Tareas and Gestiones.
 */
public class ViewPagerAdapter extends FragmentStateAdapter {

    public ViewPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 1:
                return new TareasFragment();
            case 2:
                return new GestionesFragment();
            default:
                return new PresenciaFragment();
        }
    }

    @Override
    public int getItemCount() {
        return 3;
    }
}
