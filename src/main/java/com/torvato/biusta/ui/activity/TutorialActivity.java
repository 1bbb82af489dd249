/*
 * Shows five tutorial pages in a ViewPager with a circle indicator and starts each page's
 * animation when that page is selected. The activity keeps its own references to the five
 * fragments, because onPageSelected calls methods on them directly by position. Leaving through
 * the skip text or the fifth page's button goes through openLoginActivity, which records the
 * tutorial as seen and replaces this screen with LoginActivity.
 */
package com.torvato.biusta.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.torvato.biusta.R;
import com.torvato.biusta.databinding.TutorialLayoutBinding;
import com.torvato.biusta.ui.adapter.TutorialViewPagerAdapter;
import com.torvato.biusta.ui.fragment.FifthTutorialPageFragment;
import com.torvato.biusta.ui.fragment.FirstTutorialPageFragment;
import com.torvato.biusta.ui.fragment.FourthTutorialPageFragment;
import com.torvato.biusta.ui.fragment.SecondTutorialPageFragment;
import com.torvato.biusta.ui.fragment.ThirdTutorialPageFragment;
import com.torvato.biusta.utils.AppPreferences;

import java.util.ArrayList;

public class TutorialActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener {

    private TutorialLayoutBinding binding;
    private TutorialViewPagerAdapter viewPagerAdapter;

    private FirstTutorialPageFragment firstPage;
    private SecondTutorialPageFragment secondPage;
    private ThirdTutorialPageFragment thirdPage;
    private FourthTutorialPageFragment fourtPage;
    private FifthTutorialPageFragment fifthPage;
    /**
     * List order fixes the page index: position 0 is firstPage through position 4 for fifthPage,
     * matching the cases in onPageSelected.
     */
    private ArrayList<Fragment> fragmentList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.tutorial_layout);

        createFragments();
        viewPagerAdapter = new TutorialViewPagerAdapter(getSupportFragmentManager(), fragmentList);
        binding.tutorialViewPager.setAdapter(viewPagerAdapter);
        binding.circleIndicator.setViewPager(binding.tutorialViewPager);
        // A limit of 5 keeps up to five pages on each side of the current one, which covers all
        // five, so the fragments held in the fields are kept rather than destroyed as the user
        // swipes.
        binding.tutorialViewPager.setOffscreenPageLimit(5);
        // The activity itself is the listener, so onPageSelected below receives the page changes.
        binding.tutorialViewPager.addOnPageChangeListener(this);
        binding.skipTutorialTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openLoginActivity();
            }
        });
    }

    private void createFragments(){
        firstPage = new FirstTutorialPageFragment();
        secondPage = new SecondTutorialPageFragment();
        thirdPage = new ThirdTutorialPageFragment();
        fourtPage = new FourthTutorialPageFragment();
        fifthPage = new FifthTutorialPageFragment();

        fragmentList = new ArrayList<>();
        fragmentList.add(firstPage);
        fragmentList.add(secondPage);
        fragmentList.add(thirdPage);
        fragmentList.add(fourtPage);
        fragmentList.add(fifthPage);
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int position) {
        // Besides starting the new page's animation, some cases reset other pages: the second
        // page's pin and shadow are hidden on landing at position 0 or 2, and the fourth page's
        // stars are set to zero alpha at positions 2 and 4.
        switch (position){
            case 0:
                firstPage.startAnimation();
                secondPage.setPinAndShadowVisibilityGone();
                break;
            case 1:
                secondPage.startAnimation();
                break;
            case 2:
                thirdPage.startAnimation();
                secondPage.setPinAndShadowVisibilityGone();
                fourtPage.setStarsAlphaZero();
                break;
            case 3:
                fourtPage.startAnimation();
                break;
            case 4:
                // The fifth page's button listener is set again each time position 4 is selected;
                // its click leads to the same exit as the skip text.
                fifthPage.setMainScreenButtonClickListener(new FifthTutorialPageFragment.MainScreenButtonClickListener() {
                    @Override
                    public void onClicked() {
                        openLoginActivity();
                    }
                });
                fourtPage.setStarsAlphaZero();
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * Stores the tutorial flag that SplashActivity reads to skip this screen on later launches,
     * then starts LoginActivity and finishes, so Back does not return here.
     */
    public void openLoginActivity(){
        AppPreferences.setTutorial(this, true);
        startActivity(new Intent(getApplicationContext(), LoginActivity.class));
        finish();
    }
}
