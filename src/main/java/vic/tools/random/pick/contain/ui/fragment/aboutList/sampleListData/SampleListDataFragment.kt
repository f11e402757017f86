/*
 * Builds its view in code as one padded TextView; no layout file is inflated.
 */
package vic.tools.random.pick.contain.ui.fragment.aboutList.sampleListData

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import util.DensityUtil

import vic.tools.random.pick.contain.R

/**
 * 範例清單：唯讀列出資源中的範例清單，每行為名稱與其項目。
 */
class SampleListDataFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = TextView(requireContext()).apply {
        // 16 dp converted for the current density, for example 42 px at density 2.625.
        val padding = DensityUtil.dpToPx(requireContext(), 16f)
        setPadding(padding, padding, padding, padding)
        // Each array entry becomes a paragraph separated by one blank line; an empty array gives
        // empty text.
        text = resources.getStringArray(R.array.sample_lists).joinToString("\n\n")
    }
}
