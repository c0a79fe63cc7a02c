// 問卷頁：向 App 取得本機題目 (Android.getLocalData)，作答後計分，結果交給 App 顯示 (Android.showJson)
var survey;

function onReceiveLocalData(id, ok, text) {
  survey = JSON.parse(text);
  document.getElementById('title').textContent = survey.title;
  document.getElementById('note').textContent = survey.note;
  var html = '';
  survey.questions.forEach(function (q, i) {
    html += '<p>' + (i + 1) + '. ' + q + '</p>';
    survey.options.forEach(function (o, j) {
      html += '<label><input type="radio" name="q' + i + '" value="' + o.score + '">' + o.label + '</label> ';
    });
  });
  document.getElementById('questions').innerHTML = html;
}

function submitSurvey() {
  var answers = [], score = 0;
  for (var i = 0; i < survey.questions.length; i++) {
    var picked = document.querySelector('input[name=q' + i + ']:checked');
    if (!picked) {
      alert('第 ' + (i + 1) + ' 題尚未作答');
      return;
    }
    answers.push(Number(picked.value));
    score += Number(picked.value);
  }
  var result = survey.results.filter(function (r) { return score >= r.min; }).pop();
  Android.showJson(JSON.stringify({survey: survey.title, score: score, answers: answers, result: result.text}));
  document.getElementById('reg').style.display = result.reg ? 'block' : 'none';
}
